/*
 * Pairs a SourceItem with a mutable index that stays -1 until set.
 */
package unnamed;

public final class IndexedSource {
    public final SourceItem source;
    public int index;

    public IndexedSource(SourceItem source) {
        this.source = source;
        this.index = -1;
    }
}
