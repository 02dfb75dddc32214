package unnamed;

/**
 * Compose foundation's columnMeasurePolicy under the obfuscated name its callers use (part of the
 * Compose stand-in): the same as ColumnLayouts.measurePolicy.
 */
public final class zg0 {
    private zg0() {
    }

    public static ColumnMeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
