package unnamed;

/* A call waiting for its outcome: resumed once with a value or an error. */
public interface PendingCall {
    void resume(Object value);

    void resumeWithError(Throwable error);
}
