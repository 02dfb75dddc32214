package unnamed;

/**
 * Stand-in for Compose's Outline (the name the decompiler left on these callers): the bounds a
 * shape covers at one size. (ColorUtils.maxCount in MediaActivity is another class, joined there.)
 */
public final class ColorUtils {
    private final RectF2 bounds;

    public ColorUtils(RectF2 bounds) {
        this.bounds = bounds;
    }

    public RectF2 getBounds() {
        return bounds;
    }

    /** The rectangle outline of a packed size (width in the high 32 bits, height in the low, as float bits). */
    public static ColorUtils rectangle(long packedSize) {
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) packedSize);
        return new ColorUtils(new RectF2(0f, 0f, width, height));
    }
}
