package unnamed;

/**
 * Stand-in for a library holder of a failure to report later (ActionDispatcher kind 1 hands it to
 * ExceptionUtils.handle, which throws the held error).
 */
public final class ErrorHolder {
    public final Throwable error;

    public ErrorHolder(Throwable error) {
        this.error = error;
    }
}
