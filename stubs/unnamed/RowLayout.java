package unnamed;

/**
 * Stand-in for Compose foundation's rowMeasurePolicy (part of the Compose stand-in).
 */
public final class RowLayout {
    private RowLayout() {
    }

    /** The measure policy of a row, remembered for its arrangement and alignment. */
    public static MeasurePolicyState measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        boolean changedArgs = composer.changed(horizontalArrangement) | composer.changed(verticalAlignment);
        Object remembered = composer.rememberedValue();
        if (changedArgs || !(remembered instanceof MeasurePolicyState)) {
            remembered = new MeasurePolicyState(horizontalArrangement, verticalAlignment);
            composer.updateRememberedValue(remembered);
        }
        return (MeasurePolicyState) remembered;
    }

    public static MeasurePolicyState rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
