package unnamed;

import java.io.OutputStream;

/**
 * The firmware-update (OTA) link as its write task sees it: the stream the update bytes are
 * written to, and whether the link is still up (a failed write marks it down).
 */
public class OtaConnection {
    public OutputStream outputStream;
    public volatile boolean connected;

    public OtaConnection(OutputStream outputStream) {
        this.outputStream = outputStream;
        this.connected = outputStream != null;
    }
}
