package unnamed;

/**
 * Stand-in for Compose UI's IntSize as a boxed value (part of the Compose stand-in): a holds the
 * packed size, width in the high and height in the low 32 bits; a(x, y) is its equality on packed
 * values (PackedSizes.isEqual).
 */
public final class p72 {
    public final long a;

    public p72(long packed) {
        this.a = packed;
    }

    public static boolean a(long first, long second) {
        return PackedSizes.isEqual(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p72 && ((p72) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return (int) (a >> 32) + " x " + (int) a;
    }
}
