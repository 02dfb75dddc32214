package unnamed;

/**
 * Stand-in for the decision a TimeoutPolicy returns for a request: retry it or not.
 */
public enum RetryPolicy {
    RETRY,
    NO_RETRY
}
