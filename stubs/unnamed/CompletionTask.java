package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's ChainingListenableFuture (a FutureChain): the output future, completed
 * through its completer, of a step chained on an input future (future, cleared once the input is
 * done). cancel cancels the output and the input still running.
 */
public final class CompletionTask {
    public CompleterHandle completer;
    public volatile ListenableFuture future;

    public boolean cancel(boolean mayInterruptIfRunning) {
        CompleterHandle handle = completer;
        WeakCancelableFuture output = handle == null ? null : handle.future;
        boolean cancelled = output != null && output.cancel(mayInterruptIfRunning);
        ListenableFuture input = future;
        if (input != null) {
            input.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }
}
