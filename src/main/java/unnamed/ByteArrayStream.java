package unnamed;

import java.io.ByteArrayOutputStream;

/** An in-memory byte stream: what a connection writes to once its socket can no longer be written. */
public final class ByteArrayStream extends ByteArrayOutputStream {
    public ByteArrayStream() {
        super();
    }
}
