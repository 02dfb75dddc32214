package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class SourceSession extends AbstractStream {
    public Source activeSource;

    public PendingCandidate pendingCandidate;

    public final Object lock = new Object();

    public final Executor executor;

    public SourceSession(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final Source resolveSource(ImageSourceProvider sourceProvider) {
        return sourceProvider.acquire();
    }

    @Override
    public final void closeSource() {
        // Holding lock keeps this from interleaving with setSource, which also replaces and closes
        // activeSource.
        synchronized (lock) {
            if (activeSource != null) {
                activeSource.close();
                activeSource = null;
            }
        }
    }

    @Override
    public final void setSource(Source source) {
        synchronized (lock) {
            // When not attached, every incoming source is closed at once, so none is held.
            if (attached) {
                if (pendingCandidate != null) {
                    // A candidate is already pending. Keep the new source only if its
                    // timestamp is newer than the pending one; otherwise close it.
                    long candidateEnd = source.info().timestamp();
                    // Compared against the pending candidate's source, not activeSource, which is
                    // replaced separately.
                    long currentEnd = pendingCandidate.source.info().timestamp();
                    // Equal timestamps count as not newer, so the incoming source is closed.
                    if (candidateEnd <= currentEnd) {
                        source.close();
                    } else {
                        // Newer source: replace the held one, closing the previous.
                        if (activeSource != null) {
                            activeSource.close();
                        }
                        activeSource = source;
                    }
                    return;
                }

                // Nothing pending: wrap the source, process it and run the follow-up task once done.
                PendingCandidate res = new PendingCandidate(
                    source,
                    this
                );
                pendingCandidate = res;
                final ListenableFuture task = process(res);
                CloseTask command = new CloseTask(res, (byte) 25);
                InlineExecutor context = InlineExecutor.getInstance();
                // CloseTask is attached as a listener, so it runs only after the processing result
                // completes.
                task.addListener(new TaskRunnable3(task, command, (byte) 0), context);
            } else {
                source.close();
            }
        }
    }
}
