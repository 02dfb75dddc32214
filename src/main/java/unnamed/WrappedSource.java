/*
 * Base source that reads from an Http1Codec's underlying source, with a timeout forwarding to that
 * source's timeout.
 */
package unnamed;

import java.io.IOException;

public abstract class WrappedSource implements CodecSource {
    public final Timeout timeout;
    public final Http1Codec connection;

    public boolean closed;

    public WrappedSource(Http1Codec connection) {
        this.connection = connection;
        TimeoutHolder delegate = connection.source.source.timeout();
        // The forwarding timeout's delegate is swapped out on release, so the shared source's
        // deadline is cleared only once.
        Timeout forwarding = new Timeout();
        forwarding.delegate = delegate;
        this.timeout = forwarding;
    }

    /**
     * State 6 returns at once, so repeated calls are harmless. Any state other than 5 or 6 throws.
     * From 5 it detaches and clears the timeout, then sets 6.
     */
    public final void release() {
        byte b = connection.state;
        if (b == 6) {
            return;
        }
        if (b != 5) {
            throw new IllegalStateException("state: " + connection.state);
        }
        {
            TimeoutHolder delegate = timeout.delegate;
            timeout.delegate = TimeoutHolder.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();

            connection.state = 6;
        }
    }

    @Override
    public final TimeoutHolder timeout() {
        return timeout;
    }

    @Override
    public long read(long byteCount, BufferCursor sink) {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                return connection.source.read(byteCount, sink);
            } catch (IOException e) {
                connection.carrier.noNewExchanges();
                release();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
