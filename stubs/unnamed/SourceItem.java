package unnamed;

/* Stand-in for the library's source item: one named source that IndexedSource numbers. */
public class SourceItem {
    public final Object source;

    public SourceItem(Object source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return String.valueOf(this.source);
    }
}
