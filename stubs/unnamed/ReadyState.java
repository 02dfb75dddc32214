package unnamed;

/**
 * Stand-in for the detailed state a Readiness reports beside its ready flag.
 */
public enum ReadyState {
    NOT_READY,
    READY
}
