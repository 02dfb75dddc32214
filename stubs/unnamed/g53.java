package unnamed;

import com.google.common.collect.ImmutableList;

/*
 * The media library's analytics MediaPeriodQueueTracker under its obfuscated name: the scratch
 * period (a), the queue (b), the current (d), playing (e) and reading (f) periods; e(...) picks
 * the current period of the player, m(timeline) refreshes the timelines known for the queue.
 */
public class g53 {
    public Object a = new TimelinePosition();
    public Object b = ImmutableList.of();
    public Object d;
    public Object e;
    public Object f;
    public Object timeline;

    public static Object e(wf1 player, ImmutableList queue, sz2 playingPeriod, TimelinePosition period) {
        if (queue.isEmpty()) {
            return playingPeriod;
        }
        return queue.contains(playingPeriod) ? playingPeriod : queue.get(0);
    }

    public void m(Object currentTimeline) {
        timeline = currentTimeline;
        if (d == null || !((ImmutableList) b).contains(d)) {
            d = e;
        }
    }
}
