package unnamed;

import java.util.Objects;

/** Stand-in for a paging library's loaded entry: its index, its value and its key. */
public final class Entry {
    public final int index;
    public final Object value;
    public final Integer key;

    public Entry(int index, Object value, Integer key) {
        this.index = index;
        this.value = value;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Entry && index == ((Entry) other).index && Objects.equals(value, ((Entry) other).value)
                && Objects.equals(key, ((Entry) other).key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, value, key);
    }
}
