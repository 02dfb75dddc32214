package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/*
 * Stand-in for a session's serial task runner: tasks are enqueued (at the front when urgent) and
 * run one at a time on its handler.
 */
public class SessionRunner {
    /* The runner's queue. */
    public static final class TaskQueue {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private final Handler handler;
        private boolean running;

        public TaskQueue(Handler handler) {
            this.handler = handler;
        }

        public synchronized void enqueue(Runnable task, boolean urgent) {
            if (urgent) {
                tasks.addFirst(task);
            } else {
                tasks.addLast(task);
            }
            if (!running) {
                running = true;
                handler.post(this::runNext);
            }
        }

        private void runNext() {
            Runnable task;
            synchronized (this) {
                task = tasks.poll();
                if (task == null) {
                    running = false;
                    return;
                }
            }
            try {
                task.run();
            } finally {
                handler.post(this::runNext);
            }
        }
    }

    public final TaskQueue taskQueue;
    /** Work a SessionTask of kind 5 runs (the session's refresh). */
    public Runnable refresh;

    public SessionRunner(Looper looper) {
        this.taskQueue = new TaskQueue(new Handler(looper));
    }
}
