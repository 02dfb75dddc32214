package unnamed;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OkHttp's RealConnection (the part its pool uses): the socket, the calls holding it
 * (weak references, activeStreams), since when it is idle (System.nanoTime()) and whether it
 * takes no new exchanges (closed).
 */
public final class PooledSocket {
    public final Socket socket;
    public final List<Reference<Object>> activeStreams = new ArrayList<>();
    public long idleSince = Long.MAX_VALUE;
    public boolean closed;

    public PooledSocket(Socket socket) {
        this.socket = socket;
    }
}
