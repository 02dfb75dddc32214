package unnamed;

import java.util.function.IntUnaryOperator;

/**
 * The update an upload's percent counter takes (AtomicInteger.updateAndGet): it raises the
 * counter to progress and never lowers it, so a late or repeated chunk callback cannot move the
 * shown percent back. MediaUploader.advanceProgress and the chunk progress callback
 * (ProgressReporter) build one per report.
 */
public final class RaiseProgressOperator implements IntUnaryOperator {
    public final long progress;

    public RaiseProgressOperator(long progress) {
        this.progress = progress;
    }

    @Override
    public int applyAsInt(int current) {
        return (int) Math.max(current, this.progress);
    }
}
