package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator as its
 * entries see it: setValue(key, value) writes an entry's new value through to the map builder.
 */
public interface wp3 {
    void setValue(Object key, Object value);
}
