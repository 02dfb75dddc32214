/*
 * Pairs a fixed size with a mutable modified flag, initially false.
 */
package unnamed;

public final class IndexedFlag {
    public final int size;
    public boolean modified;

    public IndexedFlag(int size) {
        this.size = size;
    }
}
