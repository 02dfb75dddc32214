package unnamed;

/* Stand-in for the outlined data-class hash step on a float: (acc + Float.hashCode(value)) * multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
