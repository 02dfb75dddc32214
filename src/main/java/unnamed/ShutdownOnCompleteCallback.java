package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends SnapshotStates {
    public final SnapshotStates delegate;
    public final ThreadPoolExecutor executor;

    /**
     * Wraps a callback so the executor is shut down once a result arrives.
     */
    public ShutdownOnCompleteCallback(SnapshotStates delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable error) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onError(error);
        } finally {
            // Shutdown runs even if the delegate throws. Tasks already queued still finish.
            executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(Outcome value) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onSuccess(value);
        } finally {
            executor.shutdown();
        }
    }
}
