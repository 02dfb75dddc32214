/*
 * Packs a density and a font scale into one long and prints them back.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int defaultType = 0;

    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    public static long pack(float density, float fontScale) {
        // Density's raw bits go in the high 32 and fontScale's in the low 32; the 0xFFFFFFFFL mask
        // stops a negative int from sign-extending over the high half. pack(1f, 1f) gives
        // 0x3F8000003F800000.
        return (((long) Float.floatToRawIntBits(density)) << 32) |
                (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }

    public static String toDisplayString(long packed) {
        float density = Float.intBitsToFloat((int) (packed >> 32));
        float fontScale = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return "InlineDensity(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
