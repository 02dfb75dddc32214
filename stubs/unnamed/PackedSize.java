package unnamed;

/**
 * Stand-in for Compose UI's IntSize boxed (part of the Compose stand-in): width in the high and
 * height in the low 32 bits of packedValue.
 */
public final class PackedSize {
    public static final PackedSize ZERO = new PackedSize(0L);

    public final long packedValue;
    /** packedValue under the name other callers read. */
    public final long packed;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    /** IntSize equality of two packed sizes. */
    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public int getWidth() {
        return (int) (packedValue >> 32);
    }

    public int getHeight() {
        return (int) packedValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedSize && ((PackedSize) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return getWidth() + " x " + getHeight();
    }
}
