/*
 * Gives up one reference to a socket session at most once. close decrements the session's count
 * under the connection's lock. When the count reaches zero on a session already marked closing,
 * the session goes to the connection's releaseSession.
 */
package unnamed;

import java.io.Closeable;

public final class ReleaseHandle implements Closeable {
    public boolean closed;
    public final SocketConnection connection;
    public final SocketSession session;

    public ReleaseHandle(SocketConnection socketConnection, SocketSession socketSession) {
        this.connection = socketConnection;
        this.session = socketSession;
    }

    @Override
    public final void close() {
        // The closed flag makes a repeated close do nothing, so one handle drops exactly one
        // reference.
        if (!this.closed) {
            this.closed = true;
            SocketConnection socketConnection = this.connection;
            synchronized (socketConnection) {
                SocketSession socketSession = this.session;
                int i = socketSession.refCount - 1;
                socketSession.refCount = i;
                // A count reaching zero on a session not marked closing leaves the session in
                // place.
                if (i == 0 && socketSession.closing) {
                    ConnectionLog log = SocketConnection.LOG;
                    socketConnection.releaseSession(socketSession);
                }
            }
        }
    }
}
