package unnamed;

/**
 * Why a connection request was made: a new pairing chosen by the user, or a reconnect to a badge
 * that is already bound.
 */
public enum RequestKind {
    PAIR,
    RECONNECT
}
