package unnamed;

/*
 * Stands in for media3's DefaultAllocator as the load-control supplier makes it: the byte segments
 * media is loaded into are of one fixed size (64 KiB); kind is the maker's variant code.
 */
public final class BufferAllocator {
    public static final int SEGMENT_SIZE = 64 * 1024;
    public final byte kind;
    public final int individualAllocationSize = SEGMENT_SIZE;

    public BufferAllocator(byte kind) {
        this.kind = kind;
    }
}
