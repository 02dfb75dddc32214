package unnamed;

/**
 * The camera hotspot state a SessionTracker keeps (CallbackTask kind 3): the camera of the
 * session (null when none), whether the badge reported its hotspot on (null before any report),
 * whether a sent request still waits for the badge's echo, whether the session was entered from
 * the badge (deviceEntry), and the sequence number of the current request. confirmed: no echo is
 * awaited any more.
 */
public final class SessionSnapshot {
    public static final SessionSnapshot INITIAL = new SessionSnapshot(null, null, true, false, 0L);

    public final SessionCamera camera;
    public final Boolean hotspotEnabled;
    public final boolean awaitingEcho;
    public final boolean deviceEntry;
    public final long seq;
    public final boolean confirmed;

    public SessionSnapshot(SessionCamera camera, Boolean hotspotEnabled, boolean awaitingEcho, boolean deviceEntry, long seq) {
        this.camera = camera;
        this.hotspotEnabled = hotspotEnabled;
        this.awaitingEcho = awaitingEcho;
        this.deviceEntry = deviceEntry;
        this.seq = seq;
        this.confirmed = !awaitingEcho;
    }

    /**
     * The Kotlin data-class copy as the Java callers make it: a set bit in mask keeps the
     * snapshot's value, a clear bit takes the argument (bit 0 camera, 1 hotspotEnabled,
     * 2 awaitingEcho, 3 deviceEntry, 4 seq).
     */
    public static SessionSnapshot copy(SessionSnapshot snapshot, SessionCamera camera, Boolean hotspotEnabled,
            boolean awaitingEcho, boolean deviceEntry, long seq, int mask) {
        return new SessionSnapshot(
                (mask & 1) != 0 ? snapshot.camera : camera,
                (mask & 2) != 0 ? snapshot.hotspotEnabled : hotspotEnabled,
                (mask & 4) != 0 ? snapshot.awaitingEcho : awaitingEcho,
                (mask & 8) != 0 ? snapshot.deviceEntry : deviceEntry,
                (mask & 16) != 0 ? snapshot.seq : seq);
    }
}
