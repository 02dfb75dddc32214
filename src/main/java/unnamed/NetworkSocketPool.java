/*
 * Keeps UDP sockets bound to one network and local address, with all bookkeeping under the lock on
 * the sockets set. createBoundSocket makes, binds and records a socket with a 1000 ms read
 * timeout; releaseSocket closes and forgets one; close marks the pool closed and closes all
 * recorded sockets. After close, createBoundSocket throws IllegalStateException. sendFile runs a
 * MediaTftpSession given this pool in a coroutine scope.
 */
package unnamed;

import android.net.Network;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Hands out UDP sockets bound to a given network and local address and closes them all on {@link #close()}.
 */
public final class NetworkSocketPool implements Closeable {
    public final Network network;

    public final InetAddress localAddress;

    public final InetAddress remoteAddress;

    /**
     * Insertion-ordered; every access happens inside synchronized on this set.
     */
    public final LinkedHashSet<DatagramSocket> sockets;

    /**
     * Written only under the sockets lock and only ever set to true, so a closed pool stays
     * closed.
     */
    public volatile boolean closed;

    public NetworkSocketPool(final Network network, final InetAddress localAddress, final InetAddress remoteAddress) {
        super();
        if (network == null) {
            throw new NullPointerException("network");
        }
        if (localAddress == null) {
            throw new NullPointerException("localAddress");
        }
        if (remoteAddress == null) {
            throw new NullPointerException("remoteAddress");
        }
        this.network = network;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
        this.sockets = new LinkedHashSet<>();
    }

    /**
     * The socket is closed even when it was not in the set.
     */
    public void releaseSocket(final DatagramSocket socket) {
        synchronized (this.sockets) {
            this.sockets.remove(socket);
            socket.close();
        }
    }

    @Override
    public void close() {
        synchronized (this.sockets) {
            this.closed = true;
            for (final DatagramSocket socket : this.sockets) {
                socket.close();
            }
            this.sockets.clear();
        }
    }

    public Object sendFile(
            final File file,
            final String fileName,
            final TftpWriteTask task,
            final ValueCallback client,
            final Continuation completion
    )
    {
        final Object object = CoroutineLauncher.scoped(new MediaTftpSession(file, task, this, fileName, client, null), completion);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    public DatagramSocket createBoundSocket(final int port) throws IOException {
        synchronized (this.sockets) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            // Created unbound, so network binding and the local address bind happen as separate
            // steps.
            final DatagramSocket socket = new DatagramSocket(null);
            boolean stored = false;
            try {
                this.network.bindSocket(socket);
                socket.bind(new InetSocketAddress(this.localAddress, port));
                socket.setSoTimeout(1000);
                this.sockets.add(socket);
                stored = true;
                return socket;
            } finally {
                // If bindSocket, bind or setSoTimeout throws, the socket is closed before the
                // exception propagates and never enters the set.
                if (!stored) {
                    socket.close();
                }
            }
        }
    }
}
