package unnamed;

/**
 * Stand-in for Compose foundation's Row measure policy (part of the Compose stand-in): children
 * placed side by side (a horizontal LinearLayout). MeasurePolicyState is the same under
 * the name some callers use.
 */
public class RowMeasurePolicy extends LinearMeasurePolicy implements x84 {
    public RowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
    }

    @Override
    public LayoutKind layoutKind() {
        return LayoutKind.ROW;
    }
}
