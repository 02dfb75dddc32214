package unnamed;

/* Stand-in for the outlined data-class hash step on a packed color (Long): (acc + hash(value)) * multiplier. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
