package unnamed;

import java.io.EOFException;

/**
 * Stand-in for Okio's RealBufferedSource under its obfuscated name: W is the wrapped source, X the
 * buffer it reads ahead into; b() is exhausted(), B(n) is skip(n).
 */
public final class a24 implements ln4 {
    public final ln4 W;
    /** The wrapped source again, under the name OkHttp's codec reads it by. */
    public final ln4 source;
    public final BufferCursor X = new BufferCursor();
    public boolean closed;

    public a24(ln4 source) {
        this.W = source;
        this.source = source;
    }

    /** True when the buffer is empty and the source has no more bytes. */
    public boolean b() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        return X.exhausted() && W.s(BufferSegment.SIZE, X) == -1;
    }

    /** Skips byteCount bytes, reading from the source as needed. */
    public void B(long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        try {
            while (byteCount > 0) {
                if (X.size == 0 && W.s(BufferSegment.SIZE, X) == -1) {
                    throw new EOFException();
                }
                long n = Math.min(byteCount, X.size);
                X.skip(n);
                byteCount -= n;
            }
        } catch (EOFException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public TimeoutHolder c() {
        return W.c();
    }

    @Override
    public long s(long byteCount, BufferCursor sink) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (X.size == 0) {
            if (byteCount == 0) {
                return 0;
            }
            if (W.s(BufferSegment.SIZE, X) == -1) {
                return -1;
            }
        }
        long n = Math.min(byteCount, X.size);
        try {
            sink.write(X.toByteArray(n));
        } catch (EOFException e) {
            throw sneakyThrow(e);
        }
        return n;
    }

    /** s(byteCount, sink) under Okio's name. */
    public long read(long byteCount, BufferCursor sink) {
        return s(byteCount, sink);
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        W.close();
        try {
            X.skip(X.size);
        } catch (EOFException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
