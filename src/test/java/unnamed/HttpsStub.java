package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * An HTTPS server on loopback for tests, with a self-signed key made now: it answers every request
 * with one body (404 when null), or another under a path given to serve(), and keeps the request
 * bodies; while it runs, the default TLS trusts it. close() stops it and gives the system's TLS
 * back.
 */
public final class HttpsStub implements AutoCloseable {
    static final SSLSocketFactory SYSTEM_TLS = HttpsURLConnection.getDefaultSSLSocketFactory();
    final HttpsServer server;
    /** The base URL, https://host:port. */
    public final String url;
    public final List<byte[]> requests = new CopyOnWriteArrayList<>();

    public HttpsStub(Context app, byte[] body) throws Exception {
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        File ks = new File(app.getCacheDir(), "ks.p12");
        ks.delete();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "s",
                "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "san=ip:" + host, "-storetype", "PKCS12",
                "-keystore", ks.getPath(), "-storepass", "secret").redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        KeyStore store = KeyStore.getInstance(ks, "secret".toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX");
        kmf.init(store, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
        tmf.init(store);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        serve("/", body);
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        url = "https://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort();
    }

    /** Answers the requests under path with body (404 when null). */
    public HttpsStub serve(String path, byte[] body) {
        server.createContext(path, ex -> {
            requests.add(ex.getRequestBody().readAllBytes());
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) ex.getResponseBody().write(body);
            ex.close();
        });
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(SYSTEM_TLS);
    }
}
