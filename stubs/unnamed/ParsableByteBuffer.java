package unnamed;

/**
 * Stand-in for the media library's ParsableByteArray as a leaf box holds it: the box payload and
 * a read position over it. Only the type is used so far (SizedNode keeps it).
 */
public final class ParsableByteBuffer {
    public final byte[] data;
    public int position;

    public ParsableByteBuffer(byte[] data) {
        this.data = data;
    }
}
