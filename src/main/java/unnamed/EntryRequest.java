package unnamed;

/**
 * One camera entry: a token the camera bridge takes from the app-wide CameraController2. It stays
 * current while the controller's entry generation and the repository's binding time (createdAt,
 * read from the repository clock when the token was made) are unchanged.
 */
public final class EntryRequest {
    public long generation;
    public long createdAt;

    public EntryRequest(int unused) {
    }

    /** The repository binding time the token was made at (CameraController2 compares it). */
    public long getTrackerGeneration() {
        return this.createdAt;
    }
}
