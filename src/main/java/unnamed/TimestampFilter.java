/*
 * Accepts a sample batch when its timestamp is at or before the cutoff; for example, a cutoff of
 * 1000 accepts 1000 and rejects 1001.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class TimestampFilter implements Predicate {
    public final long cutoffTime;

    public TimestampFilter(long l) {
        this.cutoffTime = l;
    }

    @Override
    public final boolean apply(Object obj) {
        return ((SampleBatch) obj).info.timestampUs <= this.cutoffTime;
    }
}
