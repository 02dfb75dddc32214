package unnamed;

import java.io.Closeable;

/**
 * Stand-in for Okio's Source under its obfuscated name: s(byteCount, sink) reads up to byteCount
 * bytes into sink and returns how many, or -1 at the end; c() is its timeout.
 */
public interface ln4 extends Closeable {
    TimeoutHolder c();

    /** c() under Okio's name. */
    default TimeoutHolder timeout() {
        return c();
    }

    long s(long byteCount, BufferCursor sink);

    @Override
    void close();
}
