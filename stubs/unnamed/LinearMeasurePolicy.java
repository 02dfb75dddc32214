package unnamed;

/**
 * Stand-in for Compose foundation's RowColumnMeasurePolicy (part of the Compose stand-in): the
 * measure policy of a row or a column, with its arrangement and alignment.
 */
public abstract class LinearMeasurePolicy implements LayoutPolicy {
    public final Object arrangement;
    public final Object alignment;

    protected LinearMeasurePolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && java.util.Objects.equals(((LinearMeasurePolicy) o).arrangement, arrangement)
                && java.util.Objects.equals(((LinearMeasurePolicy) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(getClass(), arrangement, alignment);
    }
}
