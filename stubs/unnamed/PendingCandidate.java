package unnamed;

/**
 * Stand-in for CameraX's CacheAnalyzingImageProxy: the frame a keep-only-latest analyzer
 * (SourceSession) is analyzing. Closing it closes the frame and, on the session's executor, lets the
 * session take the newest frame it kept meanwhile (ImageAnalysisNonBlockingAnalyzer's
 * analyzeCachedImage).
 */
public final class PendingCandidate implements AutoCloseable {
    public final Source source;
    public final SourceSession session;
    private boolean closed;

    public PendingCandidate(Source source, SourceSession session) {
        this.source = source;
        this.session = session;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        source.close();
        session.executor.execute(() -> {
            synchronized (session.lock) {
                session.pendingCandidate = null;
                Source kept = session.activeSource;
                if (kept != null) {
                    session.activeSource = null;
                    session.setSource(kept);
                }
            }
        });
    }
}
