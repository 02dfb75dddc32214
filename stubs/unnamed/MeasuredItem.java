package unnamed;

/**
 * A measured child of a Compose row or column (part of the Compose stand-in): a Placeable (pq3)
 * that also answers its parent data (the modifiers' RowColumnParentData, ItemLayoutData) and its
 * size across the layout's main axis (its height in a row, its width in a column).
 */
public abstract class MeasuredItem extends pq3 {
    public abstract Object parentData();

    public abstract int crossAxisSize();
}
