package unnamed;

/**
 * A video preview's registration with a PlaybackSession (PipelineFunction mode 0 returns it as its
 * effect's result): dispose takes both its tasks back, so a preview that left the screen is not
 * started or stopped again.
 */
public final class SessionHandle {
    public final PlaybackSession session;
    public final SessionStartTask startTask;
    public final SessionStopTask stopTask;
    public final StateHolder3 state;

    public SessionHandle(PlaybackSession session, SessionStartTask startTask, SessionStopTask stopTask, StateHolder3 state) {
        this.session = session;
        this.startTask = startTask;
        this.stopTask = stopTask;
        this.state = state;
    }

    public void dispose() {
        session.queue.startQueue.remove(startTask);
        session.stopQueue.remove(stopTask);
    }
}
