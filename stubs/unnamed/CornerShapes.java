package unnamed;

/**
 * Stand-in for Compose foundation's RoundedCornerShape (part of the Compose stand-in).
 */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static ShapeSpec rounded(float radius) {
        return new ShapeSpec("RoundedCorner", radius);
    }

    /** RoundedCornerShape(topStart, topEnd): the top corners rounded, the bottom ones square. */
    public static ShapeSpec roundedTop(float topStart, float topEnd) {
        return new TopRounded(topStart, topEnd);
    }

    /** A shape whose top corners only are rounded (a bottom sheet's, for example). */
    public static final class TopRounded extends ShapeSpec {
        public final float topStart;
        public final float topEnd;

        TopRounded(float topStart, float topEnd) {
            super("RoundedTopCorners", Math.max(topStart, topEnd));
            this.topStart = topStart;
            this.topEnd = topEnd;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TopRounded && Float.compare(((TopRounded) o).topStart, topStart) == 0
                    && Float.compare(((TopRounded) o).topEnd, topEnd) == 0;
        }

        @Override
        public int hashCode() {
            return 31 * Float.hashCode(topStart) + Float.hashCode(topEnd);
        }
    }

    /** CircleShape (RoundedCornerShape(50%)), the home card's device row and status dot. */
    public static final ShapeSpec DEFAULT = new ShapeSpec("Circle", 50f);
}
