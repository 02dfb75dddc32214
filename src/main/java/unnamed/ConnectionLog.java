package unnamed;

/** The log SocketConnection and its session handles write under (SocketConnection.LOG). */
public final class ConnectionLog {
    public final String tag;

    public ConnectionLog(String tag) {
        this.tag = tag;
    }
}
