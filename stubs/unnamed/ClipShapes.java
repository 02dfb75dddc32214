package unnamed;

/**
 * Stand-in for the rounded shape the media cards clip their thumbnails to (Compose's
 * RoundedCornerShape; part of the Compose stand-in): DEFAULT has 8 dp corners.
 */
public final class ClipShapes {
    public static final ShapeSpec DEFAULT = new ShapeSpec("RoundedCorner", 8f);

    private ClipShapes() {
    }
}
