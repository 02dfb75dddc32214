package unnamed;

/** Stand-in for a camera library's presence-source failure: wraps the cause of a failed camera list refresh. */
public class PresenceException extends Exception {
    public PresenceException(Throwable cause) {
        super(cause);
    }
}
