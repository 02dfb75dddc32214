package unnamed;

import java.util.Arrays;

/**
 * Stand-in for protobuf's ByteString: an immutable run of bytes (a length-delimited field's
 * value in an UnknownFieldSet).
 */
public final class ByteString {
    /** ByteString.EMPTY. */
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
