package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/*
 * Stand-in for the media library's multiple-input video graph as its frame processor listener
 * (PlayerListenerAdapter) drives it: the last output position, whether output started at 0, the
 * inputs still pending (each a step run by advance()), the end-of-stream finisher, and the
 * executors that carry events to the outward listener.
 */
public class MultiInputGraph {
    public boolean atStart;
    public long position;
    public boolean completed;
    /** Runs graph work (frame events are handed on from here). */
    public Executor executor;
    /** Runs listener callbacks. */
    public Executor listenerExecutor;
    /** The outward listener's pending notification (the end of all input). */
    public Runnable pendingTask;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    public Finisher finisher;
    public PlayerListener listener;
    public TaskResultListener callback;
    public GlObjectsProvider glObjectsProvider = new GlObjectsProvider();

    public MultiInputGraph(Executor executor, Executor listenerExecutor) {
        this.executor = executor;
        this.listenerExecutor = listenerExecutor;
    }

    /** Starts the next pending input; with none left and every input complete, finishes. */
    public void advance() {
        Runnable next = pending.poll();
        if (next != null) {
            next.run();
        } else if (completed && finisher != null) {
            finisher.finish();
        }
    }
}
