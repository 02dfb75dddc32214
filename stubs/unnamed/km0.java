package unnamed;

/**
 * Compose UI's Constraints (a value class over a packed long) under the obfuscated name its
 * callers use (part of the Compose stand-in): a is the packed value; j, h, i and g read its
 * minimum and maximum width and minimum and maximum height. The stand-in packs each bound in 16
 * bits (0xFFFF as a maximum is Integer.MAX_VALUE, unbounded); lm0.a packs them.
 */
public final class km0 {
    static final int INFINITY = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    public final long a;
    /** The packed value under its readable name. */
    public final long value;

    public km0(long value) {
        this.a = value;
        this.value = value;
    }

    /** maxWidth under its readable name. */
    public static int maxWidth(long constraints) {
        return h(constraints);
    }

    /** hasBoundedWidth: the maximum width is not Infinity. */
    public static boolean hasBoundedWidth(long constraints) {
        return h(constraints) != INFINITY;
    }

    /** hasBoundedHeight: the maximum height is not Infinity. */
    public static boolean hasBoundedHeight(long constraints) {
        return g(constraints) != INFINITY;
    }

    /** maxHeight under its readable name. */
    public static int maxHeight(long constraints) {
        return g(constraints);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) packed. */
    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints: " + minWidth + ", " + maxWidth + ", " + minHeight + ", " + maxHeight);
        }
        return field(minWidth) | (maxField(maxWidth) << 16) | (field(minHeight) << 32) | (maxField(maxHeight) << 48);
    }

    private static long field(int value) {
        return Math.min(value, MASK - 1);
    }

    private static long maxField(int value) {
        return value == INFINITY ? MASK : Math.min(value, MASK - 1);
    }

    private static int max(long bits) {
        int value = (int) (bits & MASK);
        return value == MASK ? INFINITY : value;
    }

    /** minWidth. */
    public static int j(long constraints) {
        return (int) (constraints & MASK);
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return max(constraints >>> 16);
    }

    /** minHeight. */
    public static int i(long constraints) {
        return (int) ((constraints >>> 32) & MASK);
    }

    /** maxHeight. */
    public static int g(long constraints) {
        return max(constraints >>> 48);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof km0 && ((km0) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + j(a) + ", maxWidth = " + h(a) + ", minHeight = " + i(a) + ", maxHeight = " + g(a) + ")";
    }
}
