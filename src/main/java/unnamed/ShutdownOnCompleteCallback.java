/*
 * Wraps a loader callback so that the thread pool doing the load is shut down once a result
 * arrives, whether it is a success or a failure.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    /**
     * The finally block shuts the pool down even when the delegate throws, and that exception
     * still reaches the caller.
     */
    @Override
    public final void onFailed(Throwable error) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(EmojiMetadata value) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onLoaded(value);
        } finally {
            executor.shutdown();
        }
    }
}
