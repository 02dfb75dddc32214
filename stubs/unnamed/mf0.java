package unnamed;

/*
 * Stand-in for Kotlin's ClosedFloatRange (what start..end on floats makes), under the obfuscated
 * callers' name: equal when both are empty or both ends match; printed as "start..end".
 */
public final class mf0 {
    public final float start;
    public final float endInclusive;

    public mf0(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    public boolean contains(float value) {
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof mf0)) {
            return false;
        }
        mf0 that = (mf0) other;
        return (isEmpty() && that.isEmpty()) || (this.start == that.start && this.endInclusive == that.endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
