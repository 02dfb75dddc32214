package unnamed;

import javax.net.ssl.SSLSocket;

/*
 * Stand-in for the HTTP client's deferred socket adapter factory (okhttp's
 * DeferredSocketAdapter.Factory): matches a socket class and builds the adapter for it.
 */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter create(SSLSocket sslSocket) throws NoSuchMethodException;
}
