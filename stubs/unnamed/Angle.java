package unnamed;

/**
 * Stand-in for Compose's Offset (androidx.compose.ui.geometry.Offset): a 2D float vector packed in
 * a long, x in the high 32 bits and y in the low 32 bits. An instance is the boxed value class;
 * the static members are its operators on the packed form. The callers know it under readable
 * names (plus, subtract, distance, scale) and obfuscated ones (f, e, d, g).
 */
public final class Angle {
    /** Offset.Unspecified: both halves NaN. */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    /** The packed value; degrees is the same packed value under the other name callers read. */
    public final long raw;
    public final long degrees;

    public Angle(long raw) {
        this.raw = raw;
        this.degrees = raw;
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** a + b */
    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long add(long a, long b) {
        return plus(a, b);
    }

    public static long f(long a, long b) {
        return plus(a, b);
    }

    /** a - b */
    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long e(long a, long b) {
        return subtract(a, b);
    }

    /** The vector's length. */
    public static float distance(long packed) {
        float x = x(packed);
        float y = y(packed);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float d(long packed) {
        return distance(packed);
    }

    /** The vector times factor. */
    public static long scale(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    public static long g(float factor, long packed) {
        return scale(factor, packed);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Angle && ((Angle) other).raw == raw;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(raw);
    }

    @Override
    public String toString() {
        return "Offset(" + x(raw) + ", " + y(raw) + ")";
    }
}
