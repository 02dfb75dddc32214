package unnamed;

import java.util.Collection;

/**
 * Stand-in for androidx.collection's ScatterMap key layout (part of the Compose stand-in), as the
 * decompiled walks read it: keys holds the keys by slot, control one byte per slot packed eight to
 * a long (a byte below 0x80 marks a full slot, 0x80 an empty one) plus one sentinel word; the
 * capacity is 8 * (control.length - 2) + 7 slots.
 */
public final class ObjectMap {
    public static final ObjectMap EMPTY = of(java.util.Collections.emptyList());

    public final Object[] keys;
    public final long[] control;

    private ObjectMap(Object[] keys, long[] control) {
        this.keys = keys;
        this.control = control;
    }

    /** A map layout holding keys in slot order. */
    public static ObjectMap of(Collection<?> keys) {
        int capacity = 7;
        while (capacity < keys.size()) {
            capacity = capacity * 2 + 1;
        }
        int groups = (capacity + 1) / 8;
        long[] control = new long[groups + 1];
        java.util.Arrays.fill(control, 0x8080808080808080L);
        control[groups] = -1L;
        Object[] slots = new Object[capacity + 1];
        int slot = 0;
        for (Object key : keys) {
            slots[slot] = key;
            int word = slot >> 3;
            int shift = (slot & 7) << 3;
            control[word] &= ~(0xFFL << shift);
            slot++;
        }
        return new ObjectMap(slots, control);
    }
}
