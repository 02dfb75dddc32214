package unnamed;

/**
 * Byte-array helpers: the empty array and the content hash that protobuf-style maps use for
 * byte[] keys and values, and the frame the badge's media commands travel in (command byte, then
 * the payload, whose first byte is the sub-command the badge answers with).
 */
public final class ByteUtils {
    public static final byte[] EMPTY = new byte[0];

    private ByteUtils() {
    }

    /**
     * Folds length bytes of data from offset into h, 31 times per byte (bytes are signed). The
     * callers start h at the array length and turn a 0 result into 1.
     */
    public static int hash(int h, int offset, int length, byte[] data) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + data[i];
        }
        return h;
    }

    /** The command frame: command, then payload. */
    public static byte[] buildFrame(byte[] payload, int command) {
        byte[] frame = new byte[payload.length + 1];
        frame[0] = (byte) command;
        System.arraycopy(payload, 0, frame, 1, payload.length);
        return frame;
    }
}
