package unnamed;

/**
 * Stand-in for Compose foundation's Column measure policy (part of the Compose stand-in): children
 * placed one below the other (a vertical LinearLayout).
 */
public class ColumnMeasurePolicy extends LinearMeasurePolicy implements ah0 {
    public ColumnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment) {
        super(verticalArrangement, horizontalAlignment);
    }

    @Override
    public LayoutKind layoutKind() {
        return LayoutKind.COLUMN;
    }
}
