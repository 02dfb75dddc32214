package unnamed;

/**
 * Stand-in for the settable future inside AndroidX concurrent's SafeFuture
 * (CallbackToFutureAdapter): the outcome of a WeakCancelableFuture, set through its completer.
 */
public final class FutureState extends d2 {
    public final WeakCancelableFuture owner;

    public FutureState(WeakCancelableFuture owner) {
        this.owner = owner;
    }
}
