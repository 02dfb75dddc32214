package unnamed;

/**
 * IDLE and STREAMING are the only states.
 */
public enum StreamState {
    IDLE,
    STREAMING,
}
