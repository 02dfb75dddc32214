package unnamed;

/**
 * Stand-in for the runnable a TaskRunner hands its backend (kind 15, OkHttp's TaskRunner
 * runnable): takes the next due task under the runner's lock and runs it, until none is due.
 */
public final class k9 implements Runnable {
    public final TaskRunner runner;
    public final byte kind;

    public k9(TaskRunner runner, byte kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (true) {
            NamedTask task;
            synchronized (runner) {
                task = runner.nextTask();
            }
            if (task == null) {
                return;
            }
            runner.runTask(task);
        }
    }
}
