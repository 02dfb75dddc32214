package unnamed;

/* Stand-in for the media library's playlist timeline: one child timeline per media source, concatenated. */
public class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] childTimelines;

    public CompositeTimeline(MediaTimeline[] childTimelines) {
        this.childTimelines = childTimelines;
        int window = 0;
        for (MediaTimeline child : childTimelines) {
            for (TimelinePeriod period : child.periods) {
                periods.add(new TimelinePeriod().set(period.uid, window + period.windowIndex, period.durationUs, period.positionInWindowUs));
            }
            window += child.periods.isEmpty() ? 0 : 1;
        }
    }
}
