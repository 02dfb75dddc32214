/*
 * Defers creating a real TLS socket adapter until a socket that the factory accepts first needs
 * protocol work, then forwards protocol selection and TLS extension setup to that adapter. Socket
 * matching is always answered by the factory itself. While no delegate exists, a call on a socket
 * the factory does not match returns null or does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    public SocketAdapter delegate;

    public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter delegate = findDelegate(sslSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List list) throws IOException, NoSuchMethodException {
        SocketAdapter delegate = findDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureTlsExtensions(sslSocket, hostname, list);
        }
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    /**
     * Synchronized so that concurrent first calls create only one delegate. Once set, the same
     * delegate is returned for every later socket, without matching again.
     */
    public final synchronized SocketAdapter findDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.create(sslSocket);
        }
        return this.delegate;
    }
}
