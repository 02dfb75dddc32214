package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;

/*
 * Collects items and delivers them as one list (onBatch) from a posted task while a job is pending
 * and no more than maxSize items wait (TaggedRunnable kind 21).
 */
public class BatchCollector {
    public final AbstractCollection items = new ArrayList();
    public final int maxSize;
    public final ValueCallback onBatch;
    public BatchJob pendingJob;

    public BatchCollector(int maxSize, ValueCallback onBatch) {
        this.maxSize = maxSize;
        this.onBatch = onBatch;
    }
}
