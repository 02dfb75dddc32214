package unnamed;

/**
 * Stand-in for Compose UI's ConstraintsKt.offset (part of the Compose stand-in): constraints
 * (packed as km0 packs them) grown by horizontal and vertical pixels, bounds kept at or above 0
 * and an unbounded maximum left unbounded.
 */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long offset(long constraints, int horizontal, int vertical) {
        int maxWidth = km0.h(constraints);
        int maxHeight = km0.g(constraints);
        return lm0.a(Math.max(0, km0.j(constraints) + horizontal),
                maxWidth == Integer.MAX_VALUE ? maxWidth : Math.max(0, maxWidth + horizontal),
                Math.max(0, km0.i(constraints) + vertical),
                maxHeight == Integer.MAX_VALUE ? maxHeight : Math.max(0, maxHeight + vertical));
    }
}
