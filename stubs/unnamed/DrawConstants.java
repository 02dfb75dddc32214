package unnamed;

/**
 * Stand-in for Compose UI text's TextRange (part of the Compose stand-in), boxed: packed holds the
 * start in the high 32 bits and the end in the low 32 bits (TextRangeFactory.create); the statics
 * read a packed range.
 */
public final class DrawConstants {
    public final long packed;

    public DrawConstants(long packed) {
        this.packed = packed;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    /** True when the range selects nothing (start == end). */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }

    public static boolean rangesEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DrawConstants && ((DrawConstants) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }
}
