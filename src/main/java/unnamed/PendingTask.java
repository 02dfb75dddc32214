package unnamed;

/** Work queued for an activity (DeferredAction's default kind): run on the main thread with that activity. */
public interface PendingTask {
    void run(BaseActivity activity);
}
