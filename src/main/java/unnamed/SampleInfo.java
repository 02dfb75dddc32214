/*
 * Immutable sample record with an index and two nanosecond values; the constructor takes time,
 * offset, index.
 */
package unnamed;

public final class SampleInfo {
    public final int index;
    public final long offsetNanos;
    public final long timeNanos;

    public SampleInfo(long timeNanos, long offsetNanos, int index) {
        this.timeNanos = timeNanos;
        this.index = index;
        this.offsetNanos = offsetNanos;
    }
}
