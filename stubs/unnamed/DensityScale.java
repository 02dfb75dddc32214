package unnamed;

import android.content.Context;

/**
 * Stand-in for Compose's Density conversions of packed sizes: a Size (two float pixel values,
 * width in the high 32 bits) to a DpSize (two float dp values) and back.
 */
public final class DensityScale {
    public final float density;
    public final float fontScale;

    public DensityScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public static DensityScale of(Context context) {
        return new DensityScale(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
    }

    static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float low(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** A packed Size in pixels as a packed DpSize. */
    public long toDpSize(long size) {
        return pack(high(size) / density, low(size) / density);
    }

    /** A packed DpSize as a packed Size in pixels. */
    public long toSize(long dpSize) {
        return pack(high(dpSize) * density, low(dpSize) * density);
    }

    /** A DpSize of whole dp values, packed. */
    public static long dpSize(int width, int height) {
        return pack((float) width, (float) height);
    }
}
