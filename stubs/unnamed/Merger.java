package unnamed;

/** Stand-in for a presenter's merged view: the source with the selection applied. */
public final class Merger {
    public final PresenterSource source;
    public final Selection selection;

    public Merger(PresenterSource source, Selection selection) {
        this.source = source;
        this.selection = selection;
    }

    public boolean isSelected(Object key) {
        return selection != null && selection.isSelected(key);
    }
}
