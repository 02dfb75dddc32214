package unnamed;

/** A PendingTask bound to its activity; it is skipped once the activity is finishing or destroyed. */
public final class ActivityTask implements Runnable {
    public final PendingTask task;
    public final BaseActivity activity;

    public ActivityTask(PendingTask task, BaseActivity activity) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            task.run(activity);
        }
    }
}
