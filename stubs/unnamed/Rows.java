package unnamed;

/**
 * Stand-in for Compose foundation's rowMeasurePolicy (part of the Compose stand-in), under the name
 * these callers use.
 */
public final class Rows {
    private Rows() {
    }

    public static MeasurePolicyState rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
