package unnamed;

/**
 * Compose foundation's rowMeasurePolicy under the obfuscated name its callers use (part of the
 * Compose stand-in): the same as RowLayout.measurePolicy.
 */
public final class v84 {
    private v84() {
    }

    public static MeasurePolicyState a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
