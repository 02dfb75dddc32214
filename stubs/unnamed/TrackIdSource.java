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

    /* The id a track's format carries (the track id as text); null before generateNewId. */
    public String formatId;

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstId : trackId + increment;
        formatId = String.valueOf(trackId);
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
