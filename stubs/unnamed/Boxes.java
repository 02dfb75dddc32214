package unnamed;

/**
 * Stand-in for Compose foundation's Box measure policy factory under the name these callers use
 * (part of the Compose stand-in): boxMeasurePolicy is AlignmentFactory.boxPolicy.
 */
public final class Boxes {
    private Boxes() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return AlignmentFactory.boxPolicy(alignment, propagateMinConstraints);
    }
}
