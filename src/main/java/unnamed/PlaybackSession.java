package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A video preview's playback session (PipelineFunction mode 0 registers with it): what is to run
 * when playback starts (queue.startQueue) and when it stops (stopQueue). start and stop run each
 * registered task in the order registered; a task a preview took back (SessionHandle.dispose)
 * does not run.
 */
public final class PlaybackSession {
    public final ActionQueue queue = new ActionQueue();
    public final List<Runnable> stopQueue = new CopyOnWriteArrayList<>();

    public void start() {
        for (Runnable task : queue.startQueue) {
            task.run();
        }
    }

    public void stop() {
        for (Runnable task : stopQueue) {
            task.run();
        }
    }
}
