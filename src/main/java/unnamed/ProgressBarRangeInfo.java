/*
 * Immutable description of a progress value within a range, plus a step count, compared by value.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public final float current;
    public final mf0 range;
    public final int steps;
    /**
     * Shared instance for zero progress in an empty 0 to 0 range with zero steps.
     */
    public static final ProgressBarRangeInfo EMPTY = new ProgressBarRangeInfo(0.0f, new mf0(0.0f, 0.0f), 0);

    public ProgressBarRangeInfo(float f, mf0 range, int n) {
        this.current = f;
        this.range = range;
        this.steps = n;
        // A NaN current is rejected after the fields are set, so no instance with a NaN current is
        // ever returned.
        if (Float.isNaN(f)) {
            ErrorReporter2.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo other = (ProgressBarRangeInfo) object;
        // Plain float comparison is enough here because the constructor rules out a NaN current.
        if (this.current != other.current) {
            return false;
        }
        if (!p82.i(this.range, other.range)) {
            return false;
        }
        return this.steps == other.steps;
    }

    @Override
    public final int hashCode() {
        int n = Float.hashCode(this.current) * 31;
        int n2 = this.range.hashCode();
        // Example: hash = (31 * hash(current) + hash(range)) * 31 + steps, so all three fields
        // contribute.
        return (n2 + n) * 31 + this.steps;
    }

    @Override
    public final String toString() {
        float f = this.current;
        mf0 range = this.range;
        StringBuilder builder = new StringBuilder("ProgressBarRangeInfo(current=").append(f).append(", range=").append(range).append(", steps=");
        int n = this.steps;
        return IllegalStateFactory.format(builder, n, ")");
    }
}
