package unnamed;

/**
 * Stand-in for Guava's Range as RangeBound reaches it: reading MARKER makes sure the class is
 * initialized before a bound is compared (the Kotlin/Guava static-init touch).
 */
public final class ValueRange {
    public static final int MARKER = 0;

    private ValueRange() {
    }
}
