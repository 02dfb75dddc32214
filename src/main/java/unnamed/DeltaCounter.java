/*
 * Mutable count with value equality: equals and hashCode use only count, and toString gives
 * "DeltaCounter(count=N)".
 */
package unnamed;

public final class DeltaCounter {
    /**
     * count feeds hashCode, so the hash changes whenever count changes.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter deltaCounter = (DeltaCounter) obj;
        return this.count == deltaCounter.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.count, "DeltaCounter(count=", ")");
    }
}
