/*
 * Estimates the next byte position to search for targetTime, given a floor and a ceiling of known
 * times and positions; the constructor starts from floor time 0.
 */
package unnamed;

public final class TimestampInterpolator {
    public final long seekTime;
    public final long targetTime;
    public final long bytesPerFrame;
    public long floorTime;
    public long ceilingTime;
    public long floorPosition;
    public long ceilingPosition;
    public long nextSearchPosition;

    public TimestampInterpolator(long seekTime, long targetTime, long ceilingTime, long floorPosition, long ceilingPosition, long bytesPerFrame) {
        this.seekTime = seekTime;
        this.targetTime = targetTime;
        this.floorTime = 0L;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.bytesPerFrame = bytesPerFrame;
        this.nextSearchPosition = interpolate(targetTime, 0L, ceilingTime, floorPosition, ceilingPosition, bytesPerFrame);
    }

    public static long interpolate(long targetTime, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long bytesPerFrame) {
        // A range of one byte or one time unit cannot be split further, so the floor position is
        // returned.
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        // Linear estimate, moved back by bytesPerFrame and by a twentieth of the offset, then
        // passed to zb5.h with floorPosition and ceilingPosition - 1. Example: target 5,000,000 of
        // 10,000,000 with positions 0 to 1,000,000 and bytesPerFrame 1000 gives 500,000 - 1000 -
        // 25,000 = 474,000.
        long offset = (long) (((float) (targetTime - floorTime)) * (((float) (ceilingPosition - floorPosition)) / ((float) (ceilingTime - floorTime))));
        return zb5.h(((offset + floorPosition) - bytesPerFrame) - (offset / 20), floorPosition, ceilingPosition - 1);
    }
}
