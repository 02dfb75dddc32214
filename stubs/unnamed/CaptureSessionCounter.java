package unnamed;

/** Stand-in for a camera library's capture session counter: sessions opened since the last reset. */
public final class CaptureSessionCounter {
    private int openSessions;

    public synchronized void onSessionOpened() {
        openSessions++;
    }

    public synchronized int openSessions() {
        return openSessions;
    }

    public synchronized void reset() {
        openSessions = 0;
    }
}
