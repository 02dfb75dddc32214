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
}
