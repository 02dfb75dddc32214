package unnamed;

/* One of a SessionRunner's tasks by kind: kind 5 runs the session's refresh. */
public final class SessionTask implements Runnable {
    public final SessionRunner runner;
    public final byte kind;

    public SessionTask(SessionRunner runner, byte kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (runner.refresh != null) {
            runner.refresh.run();
        }
    }
}
