package unnamed;

/**
 * Stand-in for AbstractFuture's Cancellation: the outcome stored in a cancelled future (whether
 * it was interrupted, and the cause get() reports).
 */
public final class CancellationMarker {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public CancellationMarker(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
