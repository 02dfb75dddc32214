package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Stand-in for okio's buffered source over a stream: bytes pulled from upstream stay buffered
 * until consumed, so PeekingSource can read ahead without consuming and ReadStream reads them.
 */
public final class SourceBuffer implements Closeable {
    private final InputStream upstream;
    private byte[] buffer = new byte[8192];
    /** Bytes before start are consumed; [start, end) are buffered. Offsets are absolute. */
    private long base;
    private int start;
    private int end;
    private boolean exhausted;

    public SourceBuffer(InputStream upstream) {
        this.upstream = upstream;
    }

    /** The absolute position of the next unconsumed byte. */
    public long position() {
        return base + start;
    }

    /** The byte at absolute position, pulling from upstream as needed; -1 past the end. */
    public int byteAt(long position) throws IOException {
        if (position < base + start) {
            throw new IllegalStateException("Position already consumed");
        }
        while (position >= base + end) {
            if (exhausted || !fill()) {
                return -1;
            }
        }
        return buffer[(int) (position - base)] & 0xff;
    }

    /** Consumes one byte; -1 at the end. */
    public int read() throws IOException {
        int b = byteAt(base + start);
        if (b >= 0) {
            start++;
        }
        return b;
    }

    private boolean fill() throws IOException {
        if (start > 0 && start == end) {
            base += start;
            start = 0;
            end = 0;
        }
        if (end == buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
        }
        int n = upstream.read(buffer, end, buffer.length - end);
        if (n <= 0) {
            exhausted = true;
            return false;
        }
        end += n;
        return true;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
