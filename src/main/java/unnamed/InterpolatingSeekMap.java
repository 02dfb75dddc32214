/*
 * Seek map that is always seekable and reports a fixed duration. It turns a position into a time
 * by first mapping it through SeekTimeMapper, then passing the result to TimestampInterpolator
 * together with the data byte range and the time range.
 */
package unnamed;

public final class InterpolatingSeekMap implements ld4 {
    public final SeekTimeMapper frameSource;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long startTimeUs;
    public final long endTimeUs;

    public InterpolatingSeekMap(SeekTimeMapper frameSource, long durationUs, long dataStart, long dataEnd, long startTimeUs, long endTimeUs) {
        this.frameSource = frameSource;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    @Override
    public final boolean c() {
        return true;
    }

    /**
     * Returns a pair whose two entries are the same point: the input position paired with the
     * interpolated time. 0L is passed as a fixed argument.
     */
    @Override
    public final SeekPointPair f(long position) {
        long interpolated = frameSource.toTargetTime(position);
        long timeUs = TimestampInterpolator.interpolate(
                interpolated,
                0L,
                this.dataStart,
                this.dataEnd,
                this.startTimeUs,
                this.endTimeUs
        );
        SeekPosition point = new SeekPosition(position, timeUs);
        return new SeekPointPair(point, point);
    }

    @Override
    public final long h() {
        return durationUs;
    }
}
