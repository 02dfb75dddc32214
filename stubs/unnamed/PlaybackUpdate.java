package unnamed;

/*
 * Stand-in for the media library's PlaybackInfoUpdate: a new snapshot from the playback thread,
 * how many operations it acknowledges, and a position discontinuity with its reason.
 */
public final class PlaybackUpdate {
    public final PlaybackSnapshot snapshot;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;

    public PlaybackUpdate(PlaybackSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
