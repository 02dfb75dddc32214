package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Stands in for kotlinx-coroutines' SemaphoreSegment (package-private there, so Java callers can't
 * name it): one segment of a semaphore's queue of waiting acquirers, with its id, the segment
 * before it, its count of pointers and its SIZE slots.
 */
public final class SemaphoreSegment {
    /** kotlinx's SEGMENT_SIZE: the system property kotlinx.coroutines.semaphore.segmentSize, 16 by default. */
    public static final int SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    public final long id;
    public final SemaphoreSegment prev;
    public int pointers;
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
