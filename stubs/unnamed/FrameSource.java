package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Stand-in for androidx.collection's MutableObjectFloatMap as the navigation display keeps one
 * float per scene key, with the open-addressing layout its decompiled callers scan (a8.kt's
 * removeIf): keys holds the slots, metadata one byte per slot, eight to a long (a byte below 0x80
 * marks a full slot, 0x80 an empty one, 0xFE a deleted one), capacity the slot count (2^k - 1,
 * so it doubles as the probe mask) and size the keys held. b(key) is the key's slot or -1, c[] the
 * values by slot, c(key) the value (a missing key throws), e(key, value) sets it.
 */
public final class FrameSource {
    private static final long EMPTY = 0x80L;
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] keys;
    public float[] c;
    public long[] metadata;
    public int capacity;
    public int size;
    private int used;

    public FrameSource(int initialCapacity) {
        int longs = 3;
        while (8 * (longs - 1) - 1 < initialCapacity * 8 / 7 + 1) {
            longs = 2 * (longs - 1) + 1;
        }
        allocate(longs);
    }

    private void allocate(int longs) {
        capacity = 8 * (longs - 1) - 1;
        keys = new Object[capacity];
        c = new float[capacity];
        metadata = new long[longs];
        Arrays.fill(metadata, ALL_EMPTY);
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

    /** findKeyIndex: the key's slot, or -1. */
    public int b(Object key) {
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

    public float c(Object key) {
        int index = b(key);
        if (index < 0) {
            throw new NoSuchElementException("There is no key " + key + " in the map");
        }
        return c[index];
    }

    /** set(key, value): replaces the key's value or adds the key. */
    public void e(Object key, float value) {
        int index = b(key);
        if (index < 0) {
            if (used + 1 > capacity * 7 / 8) {
                Object[] oldKeys = keys;
                float[] oldValues = c;
                long[] oldMeta = metadata;
                allocate(size + 1 > capacity / 2 ? 2 * (metadata.length - 1) + 1 : metadata.length);
                for (int slot = 0; slot < oldKeys.length; slot++) {
                    if ((oldMeta[slot >> 3] >> ((slot & 7) << 3) & 0xFF) < 0x80) {
                        c[insert(oldKeys[slot])] = oldValues[slot];
                    }
                }
            }
            index = insert(key);
        }
        c[index] = value;
    }

    private int insert(Object key) {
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
                setMeta(slot, h & 0x7F);
                size++;
                return slot;
            }
        }
        throw new IllegalStateException("FrameSource is full");
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        boolean first = true;
        for (int slot = 0; slot < capacity; slot++) {
            if (meta(slot) < 0x80) {
                if (!first) {
                    out.append(", ");
                }
                first = false;
                out.append(keys[slot]).append('=').append(c[slot]);
            }
        }
        return out.append('}').toString();
    }
}
