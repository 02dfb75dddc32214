package unnamed;

/* Stand-in for the media library's TrackIdGenerator: ids counted from a first id (trackId after generateNewId). */
public class TrackIdSource {
    public final int firstId;
    public final int increment;
    public int trackId = Integer.MIN_VALUE;

    public TrackIdSource(int firstId, int increment) {
        this.firstId = firstId;
        this.increment = increment;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstId : trackId + increment;
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
