package unnamed;

/* A media source's holder in the playlist: its uid and its latest timeline. */
public final class SourceSnapshot {
    public final Object uid;
    public MediaTimeline timeline;

    public SourceSnapshot(Object uid, MediaTimeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
