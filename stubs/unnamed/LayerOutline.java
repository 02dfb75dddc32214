package unnamed;

/** Stand-in for Compose's Outline: the bounds a shape covers at one size. */
public final class LayerOutline {
    private final RectF2 bounds;

    public LayerOutline(RectF2 bounds) {
        this.bounds = bounds;
    }

    public RectF2 getBounds() {
        return bounds;
    }

    /** The rectangle outline of a packed size (width in the high 32 bits, height in the low, as float bits). */
    public static LayerOutline rectangle(long packedSize) {
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) packedSize);
        return new LayerOutline(new RectF2(0f, 0f, width, height));
    }
}
