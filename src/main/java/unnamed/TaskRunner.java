/*
 * Schedules tasks from nw4 queues onto threads of the backend's ThreadPoolExecutor. A queue keeps
 * waiting tasks in e and its running task in d. readyQueues holds idle queues with waiting tasks
 * and executing holds queues that are running one, so the code here keeps a busy queue out of
 * readyQueues. Workers claim the earliest due task in nextTask, run it in runTask and reschedule
 * it in finishTask. When nothing is due, one thread waits on this object as coordinator, which
 * requires holding its monitor for wait and notify.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
    public static final TaskRunner INSTANCE;
    public static final Logger LOGGER;
    public final RealBackend backend;
    public final ArrayList executing = new ArrayList();
    public final ArrayList readyQueues = new ArrayList();
    public final k9 runnable = new k9(this, (byte) 15);
    /**
     * True while one thread waits inside nextTask; nextWakeUp is the nanoTime at which that thread
     * planned to wake.
     */
    public boolean coordinatorWaiting;
    /**
     * Queue names are numbered from 10000 and taken under the lock in newQueue.
     */
    public int nextQueueName = 10000;
    public long nextWakeUp;

    static {
        String threadName = IllegalStateFactory.k(new StringBuilder(), yb5.f, " TaskRunner");
        xb5 threadFactory = new xb5(threadName, true);
        RealBackend defaultBackend = new RealBackend(threadFactory);
        TaskRunner taskRunner = new TaskRunner(defaultBackend);
        INSTANCE = taskRunner;
        Logger logger = Logger.getLogger(TaskRunner.class.getName());
        logger.getClass();
        LOGGER = logger;
    }

    public TaskRunner(RealBackend backend) {
        this.backend = backend;
    }

    public final void finishTask(NamedTask task, long delayNanos) {
        byte[] emptyBytes = yb5.a;
        nw4 queue = (nw4) task.owner;
        queue.getClass();
        if (queue.d == task) {
            // f is read before it is cleared so that a flag set during the run still blocks
            // rescheduling, as does c.
            boolean wasCancelled = queue.f;
            queue.f = false;
            queue.d = null;
            this.executing.remove(queue);
            // -1 means the task must not run again
            if (delayNanos != -1 && !wasCancelled && !queue.c) {
                queue.d(task, delayNanos, true);
            }
            // The queue goes back to readyQueues only while it still has waiting tasks.
            if (!queue.e.isEmpty()) {
                this.readyQueues.add(queue);
                return;
            }
            return;
        }
        ErrorReporter2.p("Check failed.");
    }

    public final NamedTask nextTask() {
        byte[] emptyBytes = yb5.a;
        while (true) {
            ArrayList queues = this.readyQueues;
            if (queues.isEmpty()) {
                return null;
            }
            long now = System.nanoTime();
            int size = queues.size();
            NamedTask readyTask = null;
            long minDelay = Long.MAX_VALUE;
            boolean multipleReady = false;
            // Only the first task of each queue is checked; the scan stops at a second due task,
            // because that already shows another thread is needed.
            for (int i = 0; i < size; i++) {
                NamedTask candidate = (NamedTask) ((nw4) queues.get(i)).e.get(0);
                long delay = Math.max(0L, candidate.lastRunTime - now);
                if (delay > 0) {
                    minDelay = Math.min(delay, minDelay);
                } else {
                    if (readyTask != null) {
                        multipleReady = true;
                        break;
                    }
                    readyTask = candidate;
                }
            }
            ArrayList running = this.executing;
            if (readyTask != null) {
                byte[] unusedBytes = yb5.a;
                // Claiming the task sets lastRunTime to -1 and moves the queue from readyQueues to
                // executing.
                readyTask.lastRunTime = -1L;
                nw4 queue = (nw4) readyTask.owner;
                queue.getClass();
                queue.e.remove(readyTask);
                queues.remove(queue);
                queue.d = readyTask;
                running.add(queue);
                // Another worker is started when a second task is already due, or when work
                // remains and no coordinator is waiting.
                if (multipleReady || (!this.coordinatorWaiting && !queues.isEmpty())) {
                    RealBackend executorBackend = this.backend;
                    k9 task = this.runnable;
                    ((ThreadPoolExecutor) executorBackend.X).execute(task);
                }
                return readyTask;
            }
            // A coordinator is already waiting; it is woken only if this scan found a task due
            // sooner than its planned wake-up.
            if (this.coordinatorWaiting) {
                if (minDelay < this.nextWakeUp - now) {
                    notify();
                }
                return null;
            }
            this.coordinatorWaiting = true;
            this.nextWakeUp = now + minDelay;
            try {
                // The delay is split for wait(millis, nanos): 2,500,000 ns gives wait(2, 500000).
                long millis = minDelay / 1000000;
                long nanos = minDelay - (1000000 * millis);
                if (millis > 0 || minDelay > 0) {
                    wait(millis, (int) nanos);
                }
            } catch (InterruptedException interrupted) {
                // On interruption, every running and ready queue gets b(), and ready queues left
                // with no waiting tasks are removed.
                for (int index = running.size() - 1; -1 < index; index--) {
                    ((nw4) running.get(index)).b();
                }
                for (int index = queues.size() - 1; -1 < index; index--) {
                    nw4 queue = (nw4) queues.get(index);
                    queue.b();
                    if (queue.e.isEmpty()) {
                        queues.remove(index);
                    }
                }
            } finally {
                // Cleared after a timeout, a notify or an interruption alike; the loop then scans
                // again.
                this.coordinatorWaiting = false;
            }
        }
    }

    public final void kick(nw4 queue) {
        queue.getClass();
        byte[] emptyBytes = yb5.a;
        // Only an idle queue's place in readyQueues is updated; finishTask re-adds a running
        // queue.
        if (queue.d == null) {
            boolean isEmpty = queue.e.isEmpty();
            ArrayList queues = this.readyQueues;
            if (!isEmpty) {
                if (!queues.contains(queue)) {
                    queues.add(queue);
                }
            } else {
                queues.remove(queue);
            }
        }
        // Either the waiting coordinator rescans, or a new worker is started to do the scan.
        if (this.coordinatorWaiting) {
            notify();
            return;
        }
        RealBackend executorBackend = this.backend;
        k9 task = this.runnable;
        ((ThreadPoolExecutor) executorBackend.X).execute(task);
    }

    public final nw4 newQueue() {
        int i;
        synchronized (this) {
            i = this.nextQueueName;
            this.nextQueueName = i + 1;
        }
        return new nw4(this, StringFormatter.m(i, ""));
    }

    public final void runTask(NamedTask task) {
        long delayNanos;
        byte[] emptyBytes = yb5.a;
        // The thread carries the task's name while the task runs and gets its own name back
        // afterwards, even if the task throws.
        Thread thread = Thread.currentThread();
        String name = thread.getName();
        thread.setName(task.name);
        try {
            delayNanos = task.run();
        } catch (Throwable th) {
            // A task that throws is finished with -1, so it is not rescheduled, and the throwable
            // is rethrown.
            synchronized (this) {
                finishTask(task, -1L);
            }
            thread.setName(name);
            throw th;
        }
        synchronized (this) {
            finishTask(task, delayNanos);
        }
        thread.setName(name);
    }
}
