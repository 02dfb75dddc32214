package unnamed;

/*
 * Stand-in for the media library's TimestampAdjuster: turns stream times into sample times. The
 * offset is set from the first sample (firstSampleUs) and lastUnadjustedUs is the last time seen;
 * C.TIME_UNSET (Long.MIN_VALUE + 1) marks either as unknown.
 */
public class TimeAdjuster {
    public static final long TIME_UNSET = -9223372036854775807L;
    public long firstSampleTimestampUs;
    public long offsetUs = TIME_UNSET;
    public long lastUnadjustedUs = TIME_UNSET;

    public TimeAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long firstSampleUs() {
        return firstSampleTimestampUs == Long.MAX_VALUE || firstSampleTimestampUs == 0x7FFFFFFFFFFFFFFEL
                ? TIME_UNSET : firstSampleTimestampUs;
    }

    public synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (offsetUs == TIME_UNSET) {
            long first = firstSampleUs();
            offsetUs = (first == TIME_UNSET ? 0 : first) - timeUs;
        }
        lastUnadjustedUs = timeUs;
        return timeUs + offsetUs;
    }
}
