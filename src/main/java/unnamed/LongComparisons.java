/*
 * Holds a static helper that compares two long values for equality.
 */
package unnamed;

public abstract class LongComparisons implements Comparable {
    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }
}
