package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the media library's Timeline: its periods (uid, window, duration, position in
 * window); getPeriodByUid fills the given period. An empty timeline has no periods.
 */
public class MediaTimeline {
    public final List<TimelinePeriod> periods = new ArrayList<>();

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod out) {
        for (TimelinePeriod period : periods) {
            if (java.util.Objects.equals(period.uid, uid)) {
                return out.set(period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs);
            }
        }
        throw new IllegalArgumentException("No period with uid " + uid);
    }
}
