package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/*
 * Stand-in for the owner of a media sample queue: work queued from other threads is drained on
 * the owner's thread (TaggedRunnable kind 1).
 */
public class SampleQueueOwner {
    /* Work waiting for the owner's thread. */
    public static final class WorkQueue {
        private final ConcurrentLinkedQueue<Runnable> work = new ConcurrentLinkedQueue<>();

        public void add(Runnable runnable) {
            work.add(runnable);
        }

        public void drain() {
            Runnable next;
            while ((next = work.poll()) != null) {
                next.run();
            }
        }
    }

    public final WorkQueue queue = new WorkQueue();
}
