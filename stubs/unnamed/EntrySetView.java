package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the entry-set view of a sorted array map (protobuf's SmallSortedMap.EntrySet): the
 * map's entries in their sorted order, read live from its array.
 */
public final class EntrySetView extends AbstractSet {
    public final SortedArrayMap map;
    public final byte kind;

    public EntrySetView(SortedArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < map.size;
            }

            @Override
            public Object next() {
                if (index >= map.size) {
                    throw new NoSuchElementException();
                }
                return map.entries[index++];
            }
        };
    }

    @Override
    public int size() {
        return map.size;
    }
}
