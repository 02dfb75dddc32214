package unnamed;

/**
 * Stand-in for media3's ParsableNalUnitBitArray as the H.264 sample reader makes it: the bit
 * reader over data[offset, limit) of a NAL unit that the reader parses slice headers from.
 * Nothing reads through it yet, so it only holds its window of the buffer.
 */
public final class ByteBufferReader {
    public byte[] data;
    public int byteOffset;
    public int byteLimit;

    public ByteBufferReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteOffset = offset;
        this.byteLimit = limit;
    }
}
