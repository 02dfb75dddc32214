package unnamed;

import java.util.Map;

/**
 * Stand-in for kotlinx.collections.immutable's MutableMapEntry: an entry of a map builder's entry
 * iterator (PairIterator); setValue changes it and writes the value through its iterator (wp3).
 */
public final class wb3 implements Map.Entry {
    public final wp3 parentIterator;
    public final Object key;
    public Object value;

    public wb3(wp3 parentIterator, Object key, Object value) {
        this.parentIterator = parentIterator;
        this.key = key;
        this.value = value;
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
        Object previous = value;
        value = newValue;
        parentIterator.setValue(key, newValue);
        return previous;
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
