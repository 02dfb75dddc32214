package unnamed;

/*
 * Stand-in for two outlined helpers callers reach under this name: the media library's
 * Util.msToUs (milliseconds to microseconds, keeping the unset and end-of-source markers) and
 * Compose's Size.minDimension on a packed size (float width in the high, height in the low 32
 * bits).
 */
public final class TimeUtils {
    /* C.TIME_END_OF_SOURCE and C.TIME_UNSET of the media library. */
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private TimeUtils() {
    }

    public static long msToUs(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE) ? timeMs : timeMs * 1000;
    }

    /* Size.minDimension: the smaller of |width| and |height|. */
    public static float msToFloat(long packedSize) {
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
        return Math.min(Math.abs(width), Math.abs(height));
    }
}
