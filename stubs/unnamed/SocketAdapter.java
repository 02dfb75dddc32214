package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/*
 * Stand-in for the HTTP client's per-platform TLS socket adapter (okhttp's
 * platform.android.SocketAdapter): says whether it handles a socket, sets the ALPN protocols on
 * it, and reads back the protocol chosen.
 */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}
