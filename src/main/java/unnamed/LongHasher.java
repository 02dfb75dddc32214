package unnamed;

/**
 * Hash of a long value, folded the same way as Long.hashCode.
 */
public final class LongHasher {
    private LongHasher() {
    }

    public static int hashOf(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
