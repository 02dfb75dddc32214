package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for OkHttp's TaskQueue under its obfuscated name: a queue of NamedTasks that a
 * TaskRunner runs one at a time. d is the running task, e the scheduled ones (soonest first,
 * by NamedTask.lastRunTime, the planned System.nanoTime()), f asks the running task not to be
 * rescheduled, c marks the queue shut down.
 */
public final class nw4 extends TaskOwner {
    public final TaskRunner a;
    public final String name;
    public boolean c;
    public NamedTask d;
    public final List<NamedTask> e = new ArrayList<>();
    public boolean f;

    public nw4(TaskRunner runner, String name) {
        this.a = runner;
        this.name = name;
    }

    /** Schedules task to run after delayNanos; wakes the runner if it is now the queue's first. */
    public void schedule(NamedTask task, long delayNanos) {
        synchronized (a) {
            if (c) {
                if (task.repeatable) {
                    return;
                }
                throw new RejectedExecutionException();
            }
            if (d(task, delayNanos, false)) {
                a.kick(this);
            }
        }
    }

    /** Cancels what can be cancelled (see b()) and wakes the runner if scheduled tasks were dropped. */
    public void cancelAll() {
        synchronized (a) {
            if (b()) {
                a.kick(this);
            }
        }
    }

    /**
     * Puts task in e at its run time (now + delayNanos); a task already there keeps an earlier time.
     * Returns true when it became the first task. Called with the runner locked.
     */
    public boolean d(NamedTask task, long delayNanos, boolean recurrence) {
        if (task.owner != this) {
            if (task.owner != null) {
                throw new IllegalStateException("task is in multiple queues");
            }
            task.owner = this;
        }
        long now = System.nanoTime();
        long executeNanoTime = now + delayNanos;
        int existing = e.indexOf(task);
        if (existing != -1) {
            if (task.lastRunTime <= executeNanoTime) {
                return false;
            }
            e.remove(existing);
        }
        task.lastRunTime = executeNanoTime;
        int insertAt = e.size();
        for (int i = 0; i < e.size(); i++) {
            if (e.get(i).lastRunTime - now > delayNanos) {
                insertAt = i;
                break;
            }
        }
        e.add(insertAt, task);
        return insertAt == 0;
    }

    /**
     * Cancels what can be cancelled: marks a cancelable running task not to run again and drops
     * the cancelable scheduled ones. Returns true if any scheduled task was dropped.
     */
    public boolean b() {
        if (d != null && d.repeatable) {
            f = true;
        }
        boolean cancelled = false;
        for (int i = e.size() - 1; i >= 0; i--) {
            if (e.get(i).repeatable) {
                cancelled = true;
                e.remove(i);
            }
        }
        return cancelled;
    }

    @Override
    public String toString() {
        return name;
    }
}
