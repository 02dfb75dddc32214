package unnamed;

/**
 * Compose UI's Constraints.minWidth / minHeight under the name their callers use (part of the
 * Compose stand-in): km0.j and km0.i.
 */
public final class ConstraintBounds {
    private ConstraintBounds() {
    }

    public static int minWidth(long constraints) {
        return km0.j(constraints);
    }

    public static int minHeight(long constraints) {
        return km0.i(constraints);
    }
}
