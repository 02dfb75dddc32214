package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for androidx.collection's MutableScatterMap (part of the Compose stand-in), with the
 * layout its decompiled callers scan: keys and values hold the slots, metadata one byte per slot,
 * eight to a long; a byte below 0x80 marks a full slot. With m longs there are 8 * (m - 1) - 1
 * slots. Open addressing with linear probing. findKeyIndex gives a present key's slot, or, for an
 * absent key, the complement of the slot it reserves for the caller to fill (findInsertIndex).
 */
public class ValueTable {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    private int size;
    private int used;

    public ValueTable() {
        allocate(3);
    }

    private void allocate(int longs) {
        int capacity = 8 * (longs - 1) - 1;
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[longs];
        Arrays.fill(metadata, 0x8080808080808080L);
        size = 0;
        used = 0;
    }

    private long meta(int slot) {
        return metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFF;
    }

    private void setMeta(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | value << shift;
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * -862048943;
        return h ^ h << 16;
    }

    private int find(Object key) {
        int capacity = keys.length;
        int start = (hash(key) >>> 7) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            long m = meta(slot);
            if (m == EMPTY) {
                return -1;
            }
            if (m < 0x80 && Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    /** The slot of key when present; else ~slot of a slot reserved (marked full) for it. */
    public int findKeyIndex(Object key) {
        int slot = find(key);
        if (slot >= 0) {
            return slot;
        }
        if (used + 1 > keys.length * 7 / 8) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMeta = metadata;
            allocate(size + 1 > keys.length / 2 ? 2 * (metadata.length - 1) + 1 : metadata.length);
            for (int i = 0; i < oldKeys.length; i++) {
                if ((oldMeta[i >> 3] >> ((i & 7) << 3) & 0xFF) < 0x80) {
                    values[reserve(oldKeys[i])] = oldValues[i];
                }
            }
        }
        return ~reserve(key);
    }

    private int reserve(Object key) {
        int capacity = keys.length;
        int h = hash(key);
        int start = (h >>> 7) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            long m = meta(slot);
            if (m >= 0x80) {
                if (m == EMPTY) {
                    used++;
                }
                keys[slot] = key;
                values[slot] = null;
                setMeta(slot, h & 0x7F);
                size++;
                return slot;
            }
        }
        throw new IllegalStateException("ValueTable is full");
    }

    public void set(Object key, Object value) {
        int index = findKeyIndex(key);
        values[index < 0 ? ~index : index] = value;
    }

    /** Removes key; the value it had, or null. */
    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object old = values[slot];
        keys[slot] = null;
        values[slot] = null;
        setMeta(slot, DELETED);
        size--;
        return old;
    }

    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        size = 0;
        used = 0;
    }
}
