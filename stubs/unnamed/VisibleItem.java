package unnamed;

/* Stand-in for Compose foundation's LazyListItemInfo: an item's index, main-axis offset and size. */
public class VisibleItem {
    public final int index;
    public final int offset;
    public final int size;

    public VisibleItem(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
