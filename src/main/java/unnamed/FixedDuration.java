/*
 * Timeout policy with a constant timeout: requests of kind 1 get NO_RETRY and all other kinds get
 * RETRY.
 */
package unnamed;

public final class FixedDuration implements TimeoutPolicy {
    public final long timeoutMillis;

    public FixedDuration(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final RetryPolicy createRequest(TimeoutRequest timeoutRequest) {
        return timeoutRequest.kind == 1 ? RetryPolicy.NO_RETRY : RetryPolicy.RETRY;
    }

    @Override
    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }
}
