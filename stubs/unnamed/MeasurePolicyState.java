package unnamed;

/**
 * Stand-in for Compose foundation's row measure policy (part of the Compose stand-in), under the
 * name some callers use: the class RowLayout.measurePolicy makes.
 */
public final class MeasurePolicyState extends RowMeasurePolicy {
    public MeasurePolicyState(Object horizontalArrangement, Object verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
    }
}
