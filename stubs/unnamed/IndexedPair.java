package unnamed;

import java.util.Map;

/**
 * Stand-in for kotlinx.collections.immutable's MapEntry: a read-only key and value pair, equal to
 * any Map.Entry with equal key and value (ArrayIterator makes one per entry of a trie node).
 */
public final class IndexedPair implements Map.Entry {
    public final Object key;
    public final Object value;
    public final byte kind;

    public IndexedPair(Object key, Object value, byte kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return RuntimeChecks.areEqual(key, entry.getKey()) && RuntimeChecks.areEqual(value, entry.getValue());
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
