/*
 * Read-only collection over an OrderedLinksMap: size and membership come straight from the map,
 * and iteration walks it from the stored key through OrderedSetIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapEntrySetView extends AbstractSizedCollection implements ImmutableCollectionView, Collection, Sized {
    public static final MapEntrySetView EMPTY;
    public final Object key;
    public final Object value;
    public final OrderedLinksMap map;

    static {
        // The empty instance uses one marker for both key and value, over the empty map.
        ComposeNodeKeys marker = ComposeNodeKeys.VARIANT_19;
        EMPTY = new MapEntrySetView(marker, marker, OrderedLinksMap.EMPTY);
    }

    public MapEntrySetView(Object key, Object value, OrderedLinksMap map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership tests the map's keys, not its values.
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new OrderedSetIterator(this.key, this.map);
    }
}
