package unnamed;

/**
 * Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer: the side that completes a
 * WeakCancelableFuture (its future). complete/completeExceptionally set the outcome once and then
 * drop the tag, the future and the cancellation future, as Completer does.
 */
public final class CompleterHandle {
    public Object tag;
    public WeakCancelableFuture future;
    public d2 cancellationFuture = new d2() {
    };

    public CompleterHandle() {
    }

    public boolean complete(Object value) {
        WeakCancelableFuture f = this.future;
        boolean wasSet = f != null && f.delegate.set(value);
        if (wasSet) {
            completed();
        }
        return wasSet;
    }

    public boolean completeExceptionally(Throwable error) {
        WeakCancelableFuture f = this.future;
        boolean wasSet = f != null && f.setException(error);
        if (wasSet) {
            completed();
        }
        return wasSet;
    }

    private void completed() {
        this.tag = null;
        this.future = null;
        this.cancellationFuture = null;
    }

    /** Completer.set under its other names (set; a in the obfuscated callers). */
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean a(Object value) {
        return complete(value);
    }

    /** Completer.setException under its other names (setException; b in the obfuscated callers). */
    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    public boolean b(Throwable error) {
        return completeExceptionally(error);
    }
}
