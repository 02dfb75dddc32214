package unnamed;

public interface TimeoutPolicy {
    /**
     * 6000 ms, i.e. six seconds.
     */
    static final TimeoutConfig defaultTimeout = new TimeoutConfig(6000L, (byte) 0);
    /**
     * Evaluated once, during interface initialization.
     */
    static boolean initialized = initialize();

    // Builds a second config while the interface initializes; the instance is discarded.
    static boolean initialize() {
        new TimeoutConfig(6000L, (byte) 1);
        return true;
    }

    long getTimeoutMillis();
    RetryPolicy createRequest(TimeoutRequest request);
}
