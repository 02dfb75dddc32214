package unnamed;

/** Stand-in for Compose's packed IntSize/DpSize equality (equals-impl0). */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }
}
