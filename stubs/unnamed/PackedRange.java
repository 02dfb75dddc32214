package unnamed;

/**
 * Stand-in for Compose UI's TextRange as a boxed value: packed holds start in the high 32 bits
 * and end in the low 32 bits (see TextRangeFactory.create); the statics read a packed range.
 */
public final class PackedRange {
    /** Compose's stability marker of the class ($stable): 0, stable. */
    public static final int stability = 0;

    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    public static String format(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedRange && ((PackedRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }
}
