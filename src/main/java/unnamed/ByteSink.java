/*
 * Passes a connection's bytes to one output stream and keeps a count of them; flush and close go
 * straight to that stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Where a connection's bytes go: an output stream, written and flushed whole. */
public final class ByteSink {
    public final OutputStream out;
    /**
     * Bytes written so far; a write that throws adds nothing, because the count is raised only
     * after the stream call returns.
     */
    public long written;

    public ByteSink(OutputStream out) {
        if (out == null) {
            throw new IllegalArgumentException("out");
        }
        this.out = out;
    }

    public void write(byte[] bytes) throws IOException {
        out.write(bytes);
        written += bytes.length;
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
