package unnamed;

public final class SessionHolder {
    public final z20 captureCallback;
    /**
     * Null until a session is pending; the other three fields are fixed at construction.
     */
    public c80 pendingSession = null;
    public final jg4 sessionConfig;
    public final y20 resultListener;

    public SessionHolder(jg4 sessionConfig, z20 captureCallback, y20 resultListener) {
        this.sessionConfig = sessionConfig;
        this.captureCallback = captureCallback;
        this.resultListener = resultListener;
    }
}
