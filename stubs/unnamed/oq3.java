package unnamed;

/**
 * Compose UI's Placeable.PlacementScope under the obfuscated name its callers use (part of the
 * Compose stand-in): where a measure policy's placement block puts its children. g is
 * placeRelative: x is mirrored in a right-to-left parent.
 */
public abstract class oq3 {
    /** The width of the parent being laid out. */
    public abstract int parentWidth();

    /** The layout direction of the parent being laid out. */
    public abstract PopupAlignment parentLayoutDirection();

    /** placeRelative(placeable, x, y). */
    public static void g(oq3 scope, pq3 placeable, int x, int y) {
        if (scope.parentLayoutDirection() == PopupAlignment.Ltr || scope.parentWidth() == 0) {
            placeable.placeAt(x, y);
        } else {
            placeable.placeAt(scope.parentWidth() - placeable.W - x, y);
        }
    }

    /** Whether a placement in motion frame of reference is running (withMotionFrameOfReferencePlacement). */
    public boolean placing;

    /** place(placeable, x, y): at x, y without mirroring for a right-to-left parent. */
    public static void place(oq3 scope, pq3 placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
