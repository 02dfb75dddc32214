package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.net.Socket;

/**
 * A TCP connection to the badge kept alive by a periodic task (DeviceTaskLambda kind 2): ping
 * checks the socket and measures how long nothing was written (idleMillis); sendKeepAlive writes
 * one keep-alive byte. The task holds the connection's lock while it reads and changes these.
 */
public final class SocketConnection {
    /** The keep-alive frame: one zero byte, which the badge ignores. */
    private static final byte[] KEEP_ALIVE = {0};
    public static final ConnectionLog LOG = new ConnectionLog("SocketConnection");

    private final Socket socket;
    public boolean open;
    public boolean closing;
    public boolean pingFailed;
    public boolean keepAliveFailed;
    public long idleMillis;
    public ByteSink sink;
    private long lastWriteAt;
    /** The sessions open on this connection, by key. */
    public final java.util.Map<String, SocketSession> sessions = new java.util.LinkedHashMap<>();

    public SocketConnection(Socket socket) throws IOException {
        this.socket = socket;
        this.sink = new ByteSink(socket.getOutputStream());
        this.open = socket.isConnected() && !socket.isClosed();
        this.lastWriteAt = SystemClock.elapsedRealtime();
    }

    /** Fails when the socket was closed or its peer shut it down; else updates idleMillis. */
    public void ping() throws IOException {
        if (socket.isClosed() || !socket.isConnected() || socket.isOutputShutdown()) {
            throw new IOException("Connection closed");
        }
        idleMillis = SystemClock.elapsedRealtime() - lastWriteAt;
    }

    public synchronized void write(byte[] bytes) throws IOException {
        sink.write(bytes);
        sink.flush();
        lastWriteAt = SystemClock.elapsedRealtime();
        idleMillis = 0L;
    }

    public void sendKeepAlive() throws IOException {
        write(KEEP_ALIVE);
    }

    public synchronized void close() {
        closing = true;
        open = false;
        try {
            socket.close();
        } catch (IOException ignored) {
            // Closing a broken socket has nothing left to release.
        }
    }

    /** Drops a session from this connection (its last handle closed after it was marked closing). */
    public synchronized void releaseSession(SocketSession session) {
        session.refCount = 0;
        sessions.remove(session.key, session);
        android.util.Log.d(LOG.tag, "released session " + session.key);
    }
}
