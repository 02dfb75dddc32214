package unnamed;

/**
 * Byte-array helpers: the empty array and the content hash that protobuf-style maps use for
 * byte[] keys and values, and the frame the badge's media commands travel in (command byte, then
 * the payload, whose first byte is the sub-command the badge answers with).
 */
public class ByteUtils {
    public static final byte[] EMPTY = new byte[0];

    protected ByteUtils() {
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

    /**
     * The unsigned little-endian number in bytes (at most eight), the first byte the least
     * significant: the fields of a firmware file's header (ComposeNodeKeys.readFirmwareLabel).
     * {0x10, 0x27, 0, 0} gives 10000.
     */
    public static long bytesToLong(byte[] bytes) {
        if (bytes.length > 8) {
            throw new IllegalArgumentException("At most 8 bytes fit in a long, got " + bytes.length);
        }
        long value = 0L;
        for (int i = bytes.length - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFFL);
        }
        return value;
    }

    /** Compose's ObserverModifierNode.observeReads under the name node code calls it (ObserverNode). */
    public static void observeReads(ObserverNode node, Action block) {
        ObserverNode.observeReads(node, block);
    }
}
