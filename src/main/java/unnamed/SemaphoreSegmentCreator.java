/*
 * Exposes SemaphoreKt.createSegment as a two-argument function. invoke takes a segment id and the
 * preceding segment and builds a new SemaphoreSegment from them. The shared CREATE_SEGMENT
 * instance carries the name and signature strings passed to FunctionRefBase.
 */
package unnamed;

import kotlinx.coroutines.sync.SemaphoreKt;

/**
 * Function reference that creates a new semaphore segment following a given one.
 */
public final class SemaphoreSegmentCreator extends FunctionRefBase implements BinaryFunction {
    public static final SemaphoreSegmentCreator CREATE_SEGMENT = new SemaphoreSegmentCreator(2, SemaphoreKt.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The id may arrive as any Number and is converted to long.
        long id = ((Number) p0).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) p1;
        int size = SemaphoreSegment.SIZE;
        return new SemaphoreSegment(id, prev, 0);
    }
}
