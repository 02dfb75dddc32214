package unnamed;

import java.util.Objects;

/** Stand-in for a paging library's loaded entry: its index, its value and its key. */
public final class PageEntry {
    public final int index;
    public final Object value;
    public final Integer key;

    public PageEntry(int index, Object value, Integer key) {
        this.index = index;
        this.value = value;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageEntry && index == ((PageEntry) other).index && Objects.equals(value, ((PageEntry) other).value)
                && Objects.equals(key, ((PageEntry) other).key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, value, key);
    }
}
