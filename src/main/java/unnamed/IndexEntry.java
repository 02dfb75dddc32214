package unnamed;

/**
 * One idx1 entry of an AVI file written by AviMuxer: where a frame chunk's data starts, relative to
 * the movi list, and its unpadded size.
 */
public final class IndexEntry {
    public final int offset;
    public final int size;

    public IndexEntry(int offset, int size) {
        this.offset = offset;
        this.size = size;
    }
}
