/*
 * Future whose state lives in a FutureState built around it, with completion, waiting, listener
 * and text calls forwarded to that state. The only added behavior is in cancel: after the delegate
 * reports success, the owner's tag and future are cleared and its cancellationFuture is completed
 * with null. An owner that has already been collected is skipped.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future that delegates to an inner state and, when cancelled, releases the references held by its owner.
 * The owner is only weakly referenced.
 */
public final class WeakCancelableFuture implements ListenableFuture {
    /**
     * The state is handed this future so that it can refer back to the wrapper.
     */
    public final FutureState delegate = new FutureState(this);

    public final WeakReference<CompleterHandle> ownerRef;

    public WeakCancelableFuture(CompleterHandle owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    public final boolean setException(Throwable throwable) {
        return delegate.setException(throwable);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        CompleterHandle owner = ownerRef.get();
        // didCancel comes from the delegate, so the owner is touched only when the delegate
        // reports a successful cancel.
        boolean didCancel = delegate.cancel(mayInterruptIfRunning);
        // release the owner's references and signal its cancellation future
        if (didCancel && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.cancellationFuture.set(null);
        }
        return didCancel;
    }

    @Override
    public final Object get() {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read straight from the delegate's value: a CancellationMarker stored
        // there means the future was cancelled.
        return delegate.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
