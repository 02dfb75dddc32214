package unnamed;

/**
 * One session open on a SocketConnection: how many handles (ReleaseHandle) still reference it,
 * and whether it was marked closing. A closing session is released by its connection when its
 * last handle is closed.
 */
public final class SocketSession {
    public final String key;
    public int refCount;
    public boolean closing;

    public SocketSession(String key) {
        this.key = key;
    }
}
