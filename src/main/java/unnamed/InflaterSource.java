/*
 * Reads compressed bytes from a buffered source, inflates them into the sink's segments and
 * returns how many bytes each call produced. s loops until it inflates at least one byte, reaches
 * the inflater's end, or finds the source exhausted. pendingBytes tracks how much of the source's
 * head segment is held by the inflater, so that consumed input can be skipped from the source
 * after each inflate. close ends the inflater once and then closes the source.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ln4 {
    public boolean closed;
    public final Inflater inflater;
    /**
     * Bytes from the source head segment given to the inflater and not yet skipped in the source;
     * zero when none are outstanding.
     */
    public int pendingBytes;
    public final a24 source;

    public InflaterSource(a24 source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final TimeoutHolder c() {
        return this.source.W.c();
    }

    @Override
    public final void close() {
        // Repeated close calls return here, so the inflater is ended only once.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final long s(long byteCount, BufferCursor sink) {
        try {
            // A negative byteCount leaves the loop and reports an illegal argument. A closed
            // source reports an illegal state.
            while (byteCount >= 0) {
                if (!this.closed) {
                    a24 bufferedSource = this.source;
                    Inflater inflater = this.inflater;
                    long bytesRead;
                    if (byteCount != 0) {
                        try {
                            BufferSegment segment = sink.writableSegment(1);
                            // The read is capped at the free room left in the 8192-byte segment.
                            int toRead = (int) Math.min(byteCount, 8192 - segment.limit);
                            // New input is handed over only when the inflater asks for it and
                            // bufferedSource.b() is false.
                            if (inflater.needsInput() && !bufferedSource.b()) {
                                BufferSegment head = bufferedSource.X.head;
                                int limit = head.limit;
                                int pos = head.pos;
                                int available = limit - pos;
                                this.pendingBytes = available;
                                inflater.setInput(head.data, pos, available);
                            }
                            int inflated = inflater.inflate(segment.data, segment.limit, toRead);
                            int pending = this.pendingBytes;
                            if (pending != 0) {
                                // The bytes used are the pending count minus what the inflater
                                // still holds. For example, pending 100 with 40 remaining skips 60
                                // and leaves 40 pending.
                                int consumed = pending - inflater.getRemaining();
                                this.pendingBytes -= consumed;
                                bufferedSource.B(consumed);
                            }
                            if (inflated > 0) {
                                segment.limit += inflated;
                                bytesRead = inflated;
                                sink.size += bytesRead;
                            } else {
                                // A segment that got no bytes and holds none is unlinked from the
                                // sink and recycled.
                                if (segment.pos == segment.limit) {
                                    sink.head = segment.pop();
                                    BufferPool.recycle(segment);
                                }
                                bytesRead = 0;
                            }
                        } catch (DataFormatException e) {
                            throw new IOException(e);
                        }
                    } else {
                        bytesRead = 0;
                    }
                    if (bytesRead > 0) {
                        return bytesRead;
                    }
                    // Having produced nothing, the loop tries again unless the inflater has
                    // finished or needs a dictionary, in which case -1 is returned. It throws
                    // EOFException when b() reports the source exhausted first.
                    if (!inflater.finished() && !inflater.needsDictionary()) {
                        if (bufferedSource.b()) {
                            throw new EOFException("source exhausted prematurely");
                        }
                        continue;
                    }
                    return -1L;
                }
                ErrorReporter2.illegalState("closed");
                return 0L;
            }
            ErrorReporter2.illegalArgument(StringFormatter.concat("byteCount < 0: ", byteCount));
            return 0L;
        } catch (IOException e) {
            // The checked exception is rethrown without being wrapped.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
