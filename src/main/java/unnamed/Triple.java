/*
 * An immutable holder of three values with value equality, hashing, and "(a, b, c)" text. first
 * and second may be null and are compared with p82.i. third is dereferenced directly, so equals
 * and hashCode need a non-null third.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Triple) {
                Triple triple = (Triple) obj;
                if (!p82.i(this.first, triple.first) || !p82.i(this.second, triple.second) || !this.third.equals(triple.third)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int firstHash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        // With hashes 1, 2 and 3 the result is (1·31 + 2)·31 + 3 = 1026. A null first or second
        // counts as 0.
        int combined = (firstHash + (second != null ? second.hashCode() : 0)) * 31;
        return this.third.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
