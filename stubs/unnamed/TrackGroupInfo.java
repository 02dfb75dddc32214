package unnamed;

/*
 * Stands in for media3's Tracks.Group as the track selection view reads it: its track group
 * (key) and whether the player can switch adaptively between its tracks.
 */
public final class TrackGroupInfo {
    public final TrackKey key;
    public final boolean adaptiveSupported;

    public TrackGroupInfo(TrackKey key, boolean adaptiveSupported) {
        this.key = key;
        this.adaptiveSupported = adaptiveSupported;
    }
}
