package unnamed;

/** Stand-in for Compose UI's Outline.Rounded: data is its rounded rectangle. */
public final class RoundShape extends uo1 {
    /** Compose's RoundRect, with one corner radius (pixels) for all corners. */
    public static final class RoundRect {
        public final RectF2 rect;
        public final float radius;

        public RoundRect(RectF2 rect, float radius) {
            this.rect = rect;
            this.radius = radius;
        }
    }

    public final RoundRect data;

    public RoundShape(RectF2 rect, float radius) {
        this.data = new RoundRect(rect, radius);
    }

    @Override
    public RectF2 bounds() {
        return data.rect;
    }
}
