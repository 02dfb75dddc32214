package unnamed;

/**
 * Stand-in for Compose foundation's Column measure policy (part of the Compose stand-in): children
 * placed one below the other (a vertical LinearLayout).
 */
public class ColumnMeasurePolicy implements MeasurePolicy {
    public final Object verticalArrangement;
    public final Object horizontalAlignment;

    public ColumnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public LayoutKind layoutKind() {
        return LayoutKind.COLUMN;
    }
}
