package unnamed;

/* Stand-in for the Matroska extractor's cue point: a cue's time and the position of its cluster. */
public final class CuePoint {
    public final long timeUs;
    public final long clusterPosition;

    public CuePoint(long timeUs, long clusterPosition) {
        this.timeUs = timeUs;
        this.clusterPosition = clusterPosition;
    }
}
