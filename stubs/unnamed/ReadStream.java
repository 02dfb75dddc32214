package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for okio's BufferedSource.inputStream(): reads (consumes) a SourceBuffer. */
public final class ReadStream extends InputStream {
    private final SourceBuffer source;

    public ReadStream(SourceBuffer source) {
        this.source = source;
    }

    /**
     * available() gives 0 here; okio's gives buffered bytes.
     */
    @Override
    public int read() throws IOException {
        return source.read();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
