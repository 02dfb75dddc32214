package unnamed;

/**
 * Stand-in for the media library's ParsableByteArray as a leaf box and the TS elementary-stream
 * readers hold it: the ParsedBytes stand-in (bytes, read position, limit) under this name, which
 * can be made empty and later reset onto another array.
 */
public final class ParsableByteBuffer extends ParsedBytes {
    public ParsableByteBuffer() {
        super(new byte[0]);
    }

    public ParsableByteBuffer(byte[] data) {
        super(data);
    }

    /** Moves the read position count bytes on. */
    public void skipBytes(int count) {
        if (count < 0 || count > bytesLeft()) {
            throw new IllegalArgumentException("cannot skip " + count + " of " + bytesLeft() + " bytes");
        }
        position += count;
    }
}
