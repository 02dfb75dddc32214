package unnamed;

/**
 * Stand-in for Compose foundation's columnMeasurePolicy (part of the Compose stand-in).
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /** The measure policy of a column, remembered for its arrangement and alignment. */
    public static ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        boolean changedArgs = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
        Object remembered = composer.rememberedValue();
        if (changedArgs || !(remembered instanceof ColumnMeasurePolicy)) {
            remembered = new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
            composer.updateRememberedValue(remembered);
        }
        return (ColumnMeasurePolicy) remembered;
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
