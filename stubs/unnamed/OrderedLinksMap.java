package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the kotlinx.collections.immutable persistent hash map that a persistent ordered
 * set keeps its elements in (element -> its OrderedLinks): an immutable map, copied on put.
 */
public final class OrderedLinksMap {
    public static final OrderedLinksMap EMPTY = new OrderedLinksMap(Collections.<Object, OrderedLinks>emptyMap());

    private final Map<Object, OrderedLinks> entries;
    public final int size;

    private OrderedLinksMap(Map<Object, OrderedLinks> entries) {
        this.entries = entries;
        this.size = entries.size();
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public OrderedLinks get(Object key) {
        return entries.get(key);
    }

    /** A new map with key linked as given; this one is unchanged. */
    public OrderedLinksMap put(Object key, OrderedLinks links) {
        Map<Object, OrderedLinks> copy = new HashMap<>(entries);
        copy.put(key, links);
        return new OrderedLinksMap(Collections.unmodifiableMap(copy));
    }
}
