package unnamed;

/**
 * Stand-in for androidx.collection's MutableScatterSet (part of the Compose stand-in), with the
 * layout its decompiled callers scan: elements (also named keys) holds the slots, metadata (also
 * named controls and control) one byte per slot, eight to a long; a byte below 0x80 marks a full slot. The
 * slots are the bytes of every long but the last, less the final byte: with m longs there are
 * 8 * (m - 1) - 1 slots. Open addressing with linear probing.
 */
public class ObjectSet<E> {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;

    public Object[] elements;
    public Object[] keys;
    public long[] metadata;
    public long[] controls;
    public long[] control;
    private int size;
    private int used;

    public ObjectSet() {
        allocate(3);
    }

    private void allocate(int longs) {
        int capacity = 8 * (longs - 1) - 1;
        elements = new Object[capacity];
        metadata = new long[longs];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        keys = elements;
        controls = metadata;
        control = metadata;
        size = 0;
        used = 0;
    }

    private int capacity() {
        return elements.length;
    }

    private long meta(int slot) {
        return metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFF;
    }

    private void setMeta(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | value << shift;
    }

    private static int hash(Object element) {
        int h = element == null ? 0 : element.hashCode() * -862048943;
        return h ^ h << 16;
    }

    private int find(Object element) {
        int capacity = capacity();
        int start = (hash(element) >>> 7) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            long m = meta(slot);
            if (m == EMPTY) {
                return -1;
            }
            if (m < 0x80 && java.util.Objects.equals(elements[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    /** Adds every element of other; true when this set changed. */
    public boolean addAll(ObjectSet other) {
        boolean changed = false;
        Object[] otherElements = other.elements;
        for (int slot = 0; slot < otherElements.length; slot++) {
            if ((other.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFF) < 0x80) {
                changed |= add(otherElements[slot]);
            }
        }
        return changed;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if (used + 1 > capacity() * 7 / 8) {
            Object[] old = elements;
            long[] oldMeta = metadata;
            allocate(size + 1 > capacity() / 2 ? 2 * (metadata.length - 1) + 1 : metadata.length);
            for (int slot = 0; slot < old.length; slot++) {
                if ((oldMeta[slot >> 3] >> ((slot & 7) << 3) & 0xFF) < 0x80) {
                    insert(old[slot]);
                }
            }
        }
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int capacity = capacity();
        int h = hash(element);
        int start = (h >>> 7) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            long m = meta(slot);
            if (m >= 0x80) {
                if (m == EMPTY) {
                    used++;
                }
                elements[slot] = element;
                setMeta(slot, h & 0x7F);
                size++;
                return;
            }
        }
        throw new IllegalStateException("ObjectSet is full");
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        elements[slot] = null;
        setMeta(slot, DELETED);
        size--;
        return true;
    }

    public void clear() {
        java.util.Arrays.fill(elements, null);
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        size = 0;
        used = 0;
    }
}
