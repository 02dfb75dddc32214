/*
 * Runs one of three maintenance jobs chosen by kind and returns the long value that run hands back
 * to NamedTask. Kind 0 writes a pair through a TaskDeque's writer and sends any IOException to its
 * fail method. Kind 1 scans a ua1 pool's queue of PooledSocket, closes at most one idle socket,
 * and computes how long to wait before scanning again. Any other kind just invokes a stored
 * Function0. Each socket's state is read and changed only while holding that socket's monitor.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;

public final class ConnectionCleanupTask
extends NamedTask {
    /**
     * Selects the branch taken in run: 0, 1, or any other value for the Function0 case.
     */
    public final byte kind;
    /**
     * Holds the TaskDeque, ua1 pool or Function0 that run casts according to kind, so a mismatched
     * pair fails with ClassCastException.
     */
    public final Object owner3;

    public ConnectionCleanupTask(String name, Object owner, byte by) {
        super(name, true);
        this.kind = by;
        this.owner3 = owner;
    }

    @Override
    public final long run() {
        byte kind = this.kind;
        int idleCount = 0;
        long delay = -1L;
        switch (kind) {
            case 0: {
                TaskDeque handler = (TaskDeque) this.owner3;
                handler.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    handler.writer.writePair(2, 0, false);
                } catch (IOException e) {
                    handler.fail(2, 2, e);
                }
                // Returns -1 whether or not the write failed; case 1 also returns -1 when the pool
                // holds no sockets at all.
                return -1L;
            }
            case 1: {
                ua1 pool = (ua1) this.owner3;
                long nanoTime = System.nanoTime();
                long longestIdle = Long.MIN_VALUE;
                PooledSocket longestIdleSocket = null;
                int inUseCount = 0;
                for (PooledSocket connection : (ConcurrentLinkedQueue<PooledSocket>) (ConcurrentLinkedQueue) pool.d) {
                    connection.getClass();
                    synchronized (connection) {
                        // A positive result from pool.b counts the socket as in use; zero or less
                        // makes it an eviction candidate, ranked by the time since idleSince.
                        if (pool.b(connection, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idle = nanoTime - connection.idleSince;
                            if (idle > longestIdle) {
                                longestIdleSocket = connection;
                                longestIdle = idle;
                            }
                        }
                    }
                }
                long keepAlive = pool.a;
                // Evict the longest idle connection once it exceeds the keep-alive time or too many are idle.
                if (longestIdle < keepAlive && idleCount <= 5) {
                    // Example: a keep-alive of 300 s, a longest idle of 120 s and two idle sockets
                    // give a delay of 180 s. With no idle sockets but some in use, the full
                    // keep-alive is the delay. With an empty pool the delay stays -1.
                    if (idleCount > 0) {
                        delay = keepAlive - longestIdle;
                    } else if (inUseCount > 0) {
                        delay = keepAlive;
                    }
                } else {
                    longestIdleSocket.getClass();
                    synchronized (longestIdleSocket) {
                        boolean empty = longestIdleSocket.activeStreams.isEmpty();
                        delay = 0L;
                        // Returns 0 without closing if the socket gained streams since the scan,
                        // so the next run rescans at once.
                        if (!empty) {
                            return delay;
                        }
                        // idleSince plus the measured idle time equals nanoTime only if idleSince
                        // has not changed since the scan, so a socket that was reused and released
                        // in between is left open.
                        if (longestIdleSocket.idleSince + longestIdle != nanoTime) {
                            return delay;
                        }
                        // The socket is marked closed and removed from the queue under its lock;
                        // the socket itself is closed afterwards, outside the lock.
                        longestIdleSocket.closed = true;
                        ((ConcurrentLinkedQueue) pool.d).remove(longestIdleSocket);
                    }
                    Socket socket = longestIdleSocket.socket;
                    socket.getClass();
                    yb5.c(socket);
                    // Once the last socket is removed, all of pool.b's scheduled work is
                    // cancelled.
                    if (((ConcurrentLinkedQueue) pool.d).isEmpty()) {
                        ((nw4) pool.b).cancelAll();
                    }
                }
                return delay;
            }
            default: {
                ((Function0) this.owner3).invoke();
                return -1L;
            }
        }
    }

    /**
     * This pool constructor always sets kind 1, the eviction scan.
     */
    public ConnectionCleanupTask(ua1 pool, String name) {
        super(name, true);
        this.kind = 1;
        this.owner3 = pool;
    }
}
