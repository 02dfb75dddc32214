package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for AndroidX lifecycle's LifecycleCoroutineScopeImpl: a coroutine scope tied to a
 * lifecycle. Once registered (SuspendTask2 kind 7 adds it as an observer of lifecycle), it cancels
 * its coroutines and stops observing when the lifecycle reaches DESTROYED.
 */
public final class LifecycleTracker implements EventObserver, CoroutineScope {
    public final Lifecycle lifecycle;
    private final CoroutineContext coroutineContext;

    public LifecycleTracker(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope made for an already destroyed lifecycle is cancelled at once.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (lifecycle.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
