/*
 * Defines two delayed operations: run a block in a given context, returning a DisposableHandle, or
 * resume a cancellable continuation later.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

// Runs or resumes work after a delay.
public interface DelayedScheduler {
    DisposableHandle scheduleDelayed(long delay, Runnable block, CoroutineContext context);

    void scheduleResume(long delay, CancellableContinuation callback);
}
