package unnamed;

/**
 * Stand-in for Okio's SegmentPool: keeps up to 64 KiB of unused segments for reuse.
 */
public final class BufferPool {
    private static final int MAX_SEGMENTS = 8;
    private static BufferSegment free;
    private static int count;

    private BufferPool() {
    }

    public static synchronized BufferSegment take() {
        BufferSegment segment = free;
        if (segment == null) {
            return new BufferSegment();
        }
        free = segment.next;
        segment.next = null;
        count--;
        return segment;
    }

    public static void recycle(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment still linked");
        }
        synchronized (BufferPool.class) {
            // Any unlinked segment is pooled here, unlike Okio, which never pools a segment whose
            // data is shared.
            if (count >= MAX_SEGMENTS) {
                return;
            }
            segment.pos = 0;
            segment.limit = 0;
            segment.next = free;
            free = segment;
            count++;
        }
    }
}
