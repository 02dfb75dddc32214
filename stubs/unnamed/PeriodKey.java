package unnamed;

import java.util.Objects;

/** Stand-in for a media period id: the period's uid and the sequence number of its window. */
public final class PeriodKey {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodKey(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PeriodKey)) {
            return false;
        }
        PeriodKey key = (PeriodKey) other;
        return windowSequenceNumber == key.windowSequenceNumber && Objects.equals(periodUid, key.periodUid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequenceNumber);
    }

    /** The ad group this period plays (-1: content, not an ad). */
    public int adGroupIndex = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    /** Whether the other key names the same period of the same window. */
    public boolean matches(PeriodKey other) {
        return other != null && java.util.Objects.equals(periodUid, other.periodUid)
                && windowSequenceNumber == other.windowSequenceNumber && adGroupIndex == other.adGroupIndex;
    }
}
