package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Number helpers of the camera screen. */
public final class MathUtils {
    /** The zoom ratios the screen offers as stops: 1x (wide), 1.5x, 2x and 3x. */
    private static final float[] STOPS = {1.0f, 1.5f, 2.0f, 3.0f};

    private MathUtils() {
    }

    /**
     * The stops a camera whose zoom runs from min to max can reach, each clamped into the range,
     * in order and without repeats. A camera without a range (max below min) has none. Whether
     * portrait mode is on does not change the stops.
     */
    public static List<Float> zoomStopsFor(float min, float max, boolean portraitEnabled) {
        List<Float> stops = new ArrayList<>();
        if (!(max >= min)) {
            return stops;
        }
        for (float stop : STOPS) {
            float clamped = Math.max(min, Math.min(max, stop));
            if (stops.isEmpty() || Math.abs(stops.get(stops.size() - 1) - clamped) > 0.001f) {
                stops.add(clamped);
            }
        }
        return stops;
    }

    /** value held within min..max (media3 Util.constrainValue / kotlin coerceIn for longs). */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
