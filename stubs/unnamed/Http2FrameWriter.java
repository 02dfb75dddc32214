package unnamed;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for OkHttp's Http2Writer (the frames its callers send): PING (writePair), RST_STREAM
 * (writeCode) and GOAWAY, each as a 9-byte HTTP/2 frame header and its payload on the
 * connection's output. Error codes come as the HTTP/2 code plus one (0 is none).
 */
public final class Http2FrameWriter implements Closeable {
    private static final int TYPE_RST_STREAM = 0x3;
    private static final int TYPE_PING = 0x6;
    private static final int TYPE_GOAWAY = 0x7;
    private static final int FLAG_ACK = 0x1;

    private final DataOutputStream sink;
    private boolean closed;

    public Http2FrameWriter(OutputStream out) {
        this.sink = new DataOutputStream(out);
    }

    /** A PING frame with the two payload ints; ack marks it as the answer to the peer's ping. */
    public synchronized void writePair(int payload1, int payload2, boolean ack) throws IOException {
        frameHeader(0, 8, TYPE_PING, ack ? FLAG_ACK : 0);
        sink.writeInt(payload1);
        sink.writeInt(payload2);
        sink.flush();
    }

    /** A RST_STREAM frame closing streamId with errorCode. */
    public synchronized void writeCode(int streamId, int errorCode) throws IOException {
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode");
        }
        frameHeader(streamId, 4, TYPE_RST_STREAM, 0);
        sink.writeInt(errorCode - 1);
        sink.flush();
    }

    /** A GOAWAY frame: no stream after lastGoodStreamId will be processed. */
    public synchronized void goAway(int lastGoodStreamId, int errorCode) throws IOException {
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode");
        }
        frameHeader(0, 8, TYPE_GOAWAY, 0);
        sink.writeInt(lastGoodStreamId);
        sink.writeInt(errorCode - 1);
        sink.flush();
    }

    private void frameHeader(int streamId, int length, int type, int flags) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        sink.writeByte((length >>> 16) & 0xff);
        sink.writeByte((length >>> 8) & 0xff);
        sink.writeByte(length & 0xff);
        sink.writeByte(type & 0xff);
        sink.writeByte(flags & 0xff);
        sink.writeInt(streamId & 0x7fffffff);
    }

    @Override
    public synchronized void close() throws IOException {
        closed = true;
        sink.close();
    }
}
