package unnamed;

/* Stand-in for the media library's ParsableByteArray: bytes with a read position and a limit. */
public class ParsedBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsedBytes(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    /** Reads data from now on, up to limit, from position 0. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
