/*
 * Immutable holder of four long color values compared by value. equals tests each pair with
 * LongComparisons.areEqual, and hashCode folds all four in the same field order.
 */
package unnamed;

public final class ColorSet {

    public final long containerColor;

    public final long contentColor;

    public final long borderColor;

    public final long disabledColor;

    public ColorSet(long j, long j2, long j3, long j4) {
        this.containerColor = j;
        this.contentColor = j2;
        this.borderColor = j3;
        this.disabledColor = j4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof already rejects null, so the null test only short-circuits.
        if (other == null || !(other instanceof ColorSet)) {
            return false;
        }

        ColorSet o = (ColorSet) other;
        int marker = DefaultEasing.MARKER;
        return LongComparisons.areEqual(
                this.containerColor,
                o.containerColor
        ) && LongComparisons.areEqual(
                this.contentColor,
                o.contentColor
        ) && LongComparisons.areEqual(
                this.borderColor,
                o.borderColor
        ) && LongComparisons.areEqual(
                this.disabledColor,
                o.disabledColor
        );
    }

    @Override
    public final int hashCode() {
        int marker = DefaultEasing.MARKER;
        // The hash starts from containerColor times 31, mixes in contentColor and borderColor,
        // then adds disabledColor.
        int result = Long.hashCode(containerColor) * 31;
        result = HashMixer.mix(contentColor, result, 31);
        result = HashMixer.mix(borderColor, result, 31);
        return Long.hashCode(disabledColor) + result;
    }
}
