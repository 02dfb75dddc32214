package unnamed;

/** Stand-in for a library node holding an optional cleanup callback (ActionDispatcher kind 11 runs it). */
public final class ConnectionHolder {
    public Action callback;

    public ConnectionHolder(Action callback) {
        this.callback = callback;
    }
}
