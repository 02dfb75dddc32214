package unnamed;

/**
 * Okio's Source (ln4) under the names OkHttp's HTTP/1 codec sources use: timeout() and
 * read(byteCount, sink); c() and s() hand on to them.
 */
public interface CodecSource extends ln4 {
    TimeoutHolder timeout();

    long read(long byteCount, BufferCursor sink);

    @Override
    default TimeoutHolder c() {
        return timeout();
    }

    @Override
    default long s(long byteCount, BufferCursor sink) {
        return read(byteCount, sink);
    }
}
