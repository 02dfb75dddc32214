/*
 * Holds the mutable state of a byte-stream parser: a TrackOutput source, two fixed flags, counters
 * and positions, two SparseArray maps and two SliceHeader objects. The constructor only wires up
 * this state and reads no bytes.
 */
package unnamed;

import android.util.SparseArray;

public final class ChunkedStreamParser {
    public final boolean allowSkip;
    public long bytesRead;
    public long bytesWritten;
    public byte[] buffer;
    public int currentByte;
    public final ByteBufferReader data;
    public boolean discarding;
    public boolean eof;
    public int extensions;
    public boolean finished;
    public long lastPosition;
    public final boolean lenient;
    public boolean pending;
    public final TrackOutput source;
    public long totalBytes;
    public final SparseArray overrides = new SparseArray();
    public final SparseArray parts = new SparseArray();
    public SliceHeader state = new SliceHeader();
    public SliceHeader backup = new SliceHeader();

    public ChunkedStreamParser(TrackOutput byteSource, boolean allowSkip, boolean lenient) {
        this.source = byteSource;
        this.allowSkip = allowSkip;
        this.lenient = lenient;
        byte[] bytes = new byte[128];
        this.buffer = bytes;
        // The reader wraps the same 128-byte array that buffer holds and starts with both int
        // arguments at 0, so a change to the array is seen through both.
        this.data = new ByteBufferReader(bytes, 0, 0);
        this.finished = false;
        this.pending = false;
        SliceHeader backup = this.backup;
        // Only backup has its active and valid flags cleared here; state keeps the defaults of a
        // new SliceHeader.
        backup.active = false;
        backup.valid = false;
    }
}
