package unnamed;

/**
 * Stand-in for Compose foundation's columnMeasurePolicy (part of the Compose stand-in), under the name
 * these callers use.
 */
public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayouts.measurePolicy(arrangement, alignment, composer, changed);
    }
}
