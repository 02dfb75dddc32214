package unnamed;

/* A SourceItem as a list shows it: the item and the text of its source. */
public final class SourceItemView {
    public final SourceItem item;
    public final String label;

    public SourceItemView(SourceItem item) {
        this.item = item;
        this.label = String.valueOf(item.source);
    }

    @Override
    public String toString() {
        return label;
    }
}
