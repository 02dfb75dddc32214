/*
 * Stores several values per key in a ValueTable. A key holds one value directly, or an ItemList
 * once a second value arrives. Removing by popping or by filtering drops the key when nothing is
 * left, and unwraps a one-item list back to its bare value. Flattening walks every used slot into
 * one list. An instance only wraps a table for equality and printing; the static helpers act on a
 * table passed in.
 */
package unnamed;

public final class MultiValueMap {
    public final ValueTable map;

    public MultiValueMap(ValueTable table) {
        this.map = table;
    }

    public static final void put(ValueTable table, Object key, Object value) {
        int index = table.findKeyIndex(key);
        boolean isNew = index < 0;
        Object existing;
        if (isNew) {
            existing = null;
        } else {
            existing = table.values[index];
        }
        // A second value for a key turns the stored value into a two-item list, and later values
        // are appended to that list in place: put(k,a), put(k,b), put(k,c) leaves [a, b, c] under
        // k.
        if (existing != null) {
            if (existing instanceof ItemList) {
                ItemList list = (ItemList) existing;
                list.add(value);
                value = list;
            } else {
                Object[] emptyArray = EmptyLists.EMPTY_ARRAY;
                ItemList list = new ItemList(2);
                list.add(existing);
                list.add(value);
                value = list;
            }
        }
        if (!isNew) {
            table.values[index] = value;
            return;
        }
        // an absent key comes back as the complement of its free slot
        int slot = ~index;
        table.keys[slot] = key;
        table.values[slot] = value;
    }

    public static final Object removeLast(ValueTable table, NodeKey key) {
        Object stored = table.get(key);
        if (stored == null) {
            return null;
        }
        if (!(stored instanceof ItemList)) {
            table.remove(key);
            return stored;
        }
        ItemList list = (ItemList) stored;
        if (list.isEmpty()) {
            ErrorReporter.fail("List is empty.");
            return null;
        }
        // Pops from the end, so values come back newest first.
        int last = list.size - 1;
        Object item = list.get(last);
        list.removeAt(last);
        item.getClass();
        // An empty list removes the key, and a single remaining item replaces the list so the key
        // again holds a bare value.
        if (list.isEmpty()) {
            table.remove(key);
        }
        if (list.size == 1) {
            table.set(key, list.first());
        }
        return item;
    }

    public static final void removeIf(ValueTable table, NodeKey key, ValueCallback predicate) {
        Object stored = table.get(key);
        if (stored == null) {
            return;
        }
        if (stored instanceof ItemList) {
            ItemList list = (ItemList) stored;
            int size = list.size;
            Object[] content = list.content;
            int removed = 0;
            IntRange range = AnimationRunner.until(0, size);
            int index = range.first;
            int last = range.last;
            // Each item is copied back to its index minus the count removed so far and then
            // tested. For [a, b, c] with b matching, b is counted, c moves into b's slot, and the
            // list becomes [a, c] with size 2.
            if (index <= last) {
                // compact in place, overwriting the items the predicate matched
                while (true) {
                    content[index - removed] = content[index];
                    if (((Boolean) predicate.invoke(content[index])).booleanValue()) {
                        removed++;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
            // Nulls the unused tail so removed items are no longer referenced, then shrinks size.
            ArrayHelpers.fillRange(size - removed, size, null, content);
            list.size -= removed;
            if (list.isEmpty()) {
                table.remove(key);
            }
            if (list.size == 1) {
                table.set(key, list.first());
                return;
            }
            return;
        }
        // A bare value is removed only if the predicate matches it.
        if (((Boolean) predicate.invoke(stored)).booleanValue()) {
            table.remove(key);
        }
    }

    public static final ItemList getAllValues(ValueTable table) {
        if (table.isEmpty()) {
            ItemList empty = EmptyLists.EMPTY_LIST;
            empty.getClass();
            return empty;
        }
        ItemList result = new ItemList();
        Object[] values = table.values;
        long[] metadata = table.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // each metadata word holds eight slot bytes; a byte below 0x80 marks a used slot
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Groups before lastGroup scan eight slots. At group equal to lastGroup, ~0 is
                    // -1, so the shift gives 1 and only seven slots are scanned, after which the
                    // loop stops.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of word describes the current slot, and the shift by 8
                        // after each slot brings down the next slot's byte.
                        if ((255 & word) < 128) {
                            Object value = values[(group << 3) + slot];
                            // Lists are expanded item by item, so the result holds values and
                            // never the ItemList containers.
                            if (value instanceof ItemList) {
                                result.addAll((ItemList) value);
                            } else {
                                value.getClass();
                                result.add(value);
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MultiValueMap) && this.map.equals(((MultiValueMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ')';
    }
}
