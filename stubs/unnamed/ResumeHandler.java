package unnamed;

/**
 * Stand-in for the library base of a cancellable resume handle (ContinuationHandle): reset drops
 * what it holds, onError hands a failure on.
 */
public abstract class ResumeHandler {
    public abstract void reset();

    public abstract void onError(Throwable error);
}
