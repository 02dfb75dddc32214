package unnamed;

/*
 * Stands in for media3's AnalyticsListener.EventTime as the playback-session index reads it: the
 * timeline when the event happened, the window index, and the media period (null: none).
 */
public final class EventContext {
    public final v25 timeline;
    public final int index;
    public final EventKey key;

    public EventContext(v25 timeline, int index, EventKey key) {
        this.timeline = timeline;
        this.index = index;
        this.key = key;
    }
}
