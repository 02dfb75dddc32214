package unnamed;

/** Stand-in for an executor's bookkeeping hook: told when a task it handed out has finished. */
public interface TaskTracker {
    void onTaskFinished();
}
