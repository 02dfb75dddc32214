package unnamed;

/**
 * Stand-in for Compose foundation's columnMeasurePolicy (part of the Compose stand-in), under the
 * name these callers use.
 */
public final class LinearLayouts {
    private LinearLayouts() {
    }

    public static ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
