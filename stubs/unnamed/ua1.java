package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for OkHttp's RealConnectionPool under its obfuscated name: a is the keep-alive time in
 * nanoseconds, b the task queue its cleanup runs on (cancelled when the pool empties), d the
 * pooled connections; b(connection, now) counts the calls still holding a connection, dropping
 * the ones whose call was garbage-collected.
 */
public final class ua1 {
    public final long a;
    public final Object b;
    public final ConcurrentLinkedQueue<PooledSocket> d = new ConcurrentLinkedQueue<>();

    public ua1(TaskRunner runner, long keepAlive, TimeUnit unit) {
        this.a = unit.toNanos(keepAlive);
        this.b = runner.newQueue();
    }

    /**
     * The number of live calls on connection. A leaked call (its reference cleared) is removed and
     * the connection takes no new exchanges; when that leaves none, the connection counts as idle
     * for the whole keep-alive already, so the next cleanup evicts it.
     */
    public int b(PooledSocket connection, long now) {
        List<Reference<Object>> references = connection.activeStreams;
        int i = 0;
        while (i < references.size()) {
            if (references.get(i).get() != null) {
                i++;
                continue;
            }
            references.remove(i);
            connection.closed = true;
            if (references.isEmpty()) {
                connection.idleSince = now - a;
                return 0;
            }
        }
        return references.size();
    }
}
