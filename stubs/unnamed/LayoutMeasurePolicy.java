package unnamed;

/**
 * Stand-in for Compose foundation's RowColumnMeasurePolicy as its placement reads it (part of the
 * Compose stand-in): defaultAlignment is the cross-axis alignment of children that name none.
 */
public final class LayoutMeasurePolicy {
    public final CrossAlignment defaultAlignment;

    public LayoutMeasurePolicy(CrossAlignment defaultAlignment) {
        this.defaultAlignment = defaultAlignment;
    }
}
