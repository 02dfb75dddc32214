package unnamed;

/**
 * Stand-in for Compose foundation's BoxWithConstraintsScopeImpl (part of the Compose stand-in):
 * the scope BoxWithConstraints' content receives, holding the measure scope (for its density) and
 * the constraints the box was measured with.
 */
public final class ConstraintsScope implements BoxWithConstraintsScope {
    public final SubcomposeScope scope;
    public final long constraints;

    public ConstraintsScope(SubcomposeScope scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }

    /** The measure scope, whose density maxWidth is given in. */
    @Override
    public nz0 density() {
        return scope;
    }

    /** The constraints (a packed km0 value). */
    @Override
    public long getConstraints() {
        return constraints;
    }

    /** The largest width allowed, in pixels (Integer.MAX_VALUE when unbounded). */
    public int getMaxWidthPx() {
        return km0.maxWidth(constraints);
    }
}
