package unnamed;

/* Stand-in for Compose UI's IntSize equality on packed sizes (width in the high, height in the low 32 bits). */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
