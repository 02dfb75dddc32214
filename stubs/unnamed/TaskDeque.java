package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for OkHttp's Http2Connection (the part its queued tasks use): the frame writer, the
 * push observer, the ids of pushed streams still being handled (pending), and fail(), which
 * shuts the connection down: a GOAWAY with connectionCode, then the writer and socket closed.
 * Codes are the HTTP/2 error code plus one, as the tasks pass them.
 */
public final class TaskDeque {
    public final Socket socket;
    public final Http2FrameWriter writer;
    public final PushObserver pushObserver;
    public final Set<Integer> pending = new LinkedHashSet<>();
    public int lastGoodStreamId;
    public boolean closed;
    public IOException failure;

    public TaskDeque(Socket socket, PushObserver pushObserver) throws IOException {
        this.socket = socket;
        this.writer = new Http2FrameWriter(socket.getOutputStream());
        this.pushObserver = pushObserver;
    }

    /** Closes the connection after an error; streamCode is what its open streams end with. */
    public void fail(int connectionCode, int streamCode, IOException cause) {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            failure = cause;
            pending.clear();
        }
        try {
            writer.goAway(lastGoodStreamId, connectionCode);
        } catch (IOException ignored) {
            // The peer may already be gone; the connection closes either way.
        }
        try {
            writer.close();
        } catch (IOException ignored) {
            // Closing the socket below releases it.
        }
        try {
            socket.close();
        } catch (IOException ignored) {
            // Nothing more to release.
        }
    }
}
