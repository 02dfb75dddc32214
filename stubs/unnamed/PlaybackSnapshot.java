package unnamed;

/*
 * Stand-in for the media library's PlaybackInfo: the timeline, the playing period, the start of
 * a discontinuity and the position (us).
 */
public final class PlaybackSnapshot {
    public final MediaTimeline timeline;
    public final PeriodKey periodKey;
    public final long discontinuityStartPositionUs;
    public final long positionUs;

    public PlaybackSnapshot(MediaTimeline timeline, PeriodKey periodKey, long discontinuityStartPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodKey = periodKey;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
        this.positionUs = positionUs;
    }
}
