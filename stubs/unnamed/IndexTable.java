/*
 * Linear probing over power-of-two arrays of at least 8 slots and at least twice the requested
 * capacity. A key missing from its probe run gives -1, and put doubles the arrays and re-puts
 * every key before more than half the slots would be filled.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for androidx.collection's MutableObjectIntMap: object keys to int values, open
 * addressing. findKeyIndex gives a key's slot (values[slot] is its value) or -1; put stores.
 */
public final class IndexTable {
    private static final Object EMPTY_SLOT = new Object();

    public Object[] keys;
    public int[] values;
    private int size;

    public IndexTable() {
        this(8);
    }

    public IndexTable(int capacity) {
        int slots = 8;
        while (slots < capacity * 2) {
            slots <<= 1;
        }
        keys = new Object[slots];
        Arrays.fill(keys, EMPTY_SLOT);
        values = new int[slots];
    }

    public int size() {
        return size;
    }

    private int slotOf(Object key) {
        int mask = keys.length - 1;
        int slot = Objects.hashCode(key) * 0x9E3779B9 >>> 7 & mask;
        while (keys[slot] != EMPTY_SLOT && !Objects.equals(keys[slot], key)) {
            slot = (slot + 1) & mask;
        }
        return slot;
    }

    public int findKeyIndex(Object key) {
        int slot = slotOf(key);
        return keys[slot] == EMPTY_SLOT ? -1 : slot;
    }

    public int getOrDefault(Object key, int defaultValue) {
        int slot = findKeyIndex(key);
        return slot < 0 ? defaultValue : values[slot];
    }

    /** Stores value under key (arguments in the order the callers pass them). */
    public void put(int value, Object key) {
        int slot = slotOf(key);
        if (keys[slot] == EMPTY_SLOT) {
            if ((size + 1) * 2 > keys.length) {
                grow();
                put(value, key);
                return;
            }
            keys[slot] = key;
            size++;
        }
        values[slot] = value;
    }

    private void grow() {
        Object[] oldKeys = keys;
        int[] oldValues = values;
        keys = new Object[oldKeys.length * 2];
        Arrays.fill(keys, EMPTY_SLOT);
        values = new int[oldKeys.length * 2];
        size = 0;
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != EMPTY_SLOT) {
                put(oldValues[i], oldKeys[i]);
            }
        }
    }

    public void clear() {
        Arrays.fill(keys, EMPTY_SLOT);
        Arrays.fill(values, 0);
        size = 0;
    }
}
