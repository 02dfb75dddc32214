package unnamed;

/**
 * Stand-in for Compose foundation's Row measure policy (part of the Compose stand-in): children
 * placed side by side (a horizontal LinearLayout).
 */
public class RowMeasurePolicy implements MeasurePolicy {
    public final Object horizontalArrangement;
    public final Object verticalAlignment;

    public RowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public LayoutKind layoutKind() {
        return LayoutKind.ROW;
    }
}
