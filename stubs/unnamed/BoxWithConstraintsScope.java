package unnamed;

/**
 * Stand-in for Compose foundation's BoxWithConstraintsScope (part of the Compose stand-in): the
 * receiver of BoxWithConstraints' content. getMaxWidth() is maxWidth in dp (Float.POSITIVE_INFINITY
 * when unbounded); ConstraintsScope implements it.
 */
public interface BoxWithConstraintsScope {
    long getConstraints();

    /** The density the box was measured at. */
    nz0 density();

    default float getMaxWidth() {
        int px = km0.maxWidth(getConstraints());
        return px == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : px / density().a();
    }

    /** maxHeight in dp (Float.POSITIVE_INFINITY when unbounded). */
    default float getMaxHeight() {
        int px = km0.g(getConstraints());
        return px == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : px / density().a();
    }
}
