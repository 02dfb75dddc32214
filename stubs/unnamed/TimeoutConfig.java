package unnamed;

/**
 * Stand-in for the default timeout policy TimeoutPolicy keeps: a fixed timeout; kind 0 retries
 * every request, another kind retries none.
 */
public final class TimeoutConfig implements TimeoutPolicy {
    public final long timeoutMillis;
    public final byte kind;

    public TimeoutConfig(long timeoutMillis, byte kind) {
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public RetryPolicy createRequest(TimeoutRequest request) {
        return kind == 0 ? RetryPolicy.RETRY : RetryPolicy.NO_RETRY;
    }
}
