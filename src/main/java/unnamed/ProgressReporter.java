/*
 * Callback that takes a byte count and a final flag, turns them into a fraction of the total bytes
 * and feeds one of three progress paths. With a unified device behavior, a video upload advances
 * the shared AtomicInteger between fixed bounds for each phase, and other media raise it to the
 * fraction scaled to 99. Otherwise, while the throttle job is active, the listener gets the
 * fraction only when the whole percent rises or the call is final.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.Job;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProgressReporter implements SuspendFunction2 {
    public final DownloadState progress;
    public final long totalBytes;
    public final MediaTransaction request;
    public final BadgeExportRequest media;
    public final int phaseIndex;
    public final long baseOffset;
    public final int startPercent;
    public final AtomicInteger percent;
    public final Job throttle;
    public final IntRef progressState;
    public final StateUpdateAction listener;

    public ProgressReporter(
        DownloadState downloadState,
        long totalBytes,
        MediaTransaction request,
        BadgeExportRequest media,
        int phaseIndex,
        long baseOffset,
        int startPercent,
        AtomicInteger atomicInteger,
        Job jobRef3,
        IntRef intRef,
        StateUpdateAction updateAction
    ) {
        this.progress = downloadState;
        this.totalBytes = totalBytes;
        this.request = request;
        this.media = media;
        this.phaseIndex = phaseIndex;
        this.baseOffset = baseOffset;
        this.startPercent = startPercent;
        this.percent = atomicInteger;
        this.throttle = jobRef3;
        this.progressState = intRef;
        this.listener = updateAction;
    }

    @Override
    public final Object invoke(Object bytesWritten, Object sent) {
        long bytesSent = ((Long) bytesWritten).longValue();
        boolean isFinal = ((Boolean) sent).booleanValue();

        // progress.item counts as bytes already done, so item 400, sent 100 and total 1000 give
        // 0.5. The division is in float, so a total of zero gives infinity or NaN rather than an
        // exception.
        float percentage = (float) (this.progress.item + bytesSent) / (float) this.totalBytes;
        DeviceBehavior v2 = this.request.behavior;
        if (v2 == null) {
            ObjectUtils.throwUninitialized("behavior");
            // The method never continues with a null behavior: if throwUninitialized returns,
            // throw null raises a NullPointerException.
            throw null;
        }

        if (v2.isUnified()) {
            if (this.media.kind == BadgeKind.VIDEO) {
                // Phase 0 of a video maps onto 0 to 5 percent; later phases run from startPercent
                // up to 99.
                if (this.phaseIndex == 0) {
                    MediaUploader.advanceProgress(
                        this.percent,
                        0,
                        5,
                        bytesSent,
                        this.baseOffset
                    );
                } else {
                    MediaUploader.advanceProgress(
                        this.percent,
                        this.startPercent,
                        99,
                        bytesSent,
                        this.baseOffset
                    );
                }
            } else {
                // For example, a fraction of 0.5 becomes 49 after scaling by 99 and truncating.
                this.percent.updateAndGet(new RaiseProgressOperator((int) (percentage * 99.0f)));
            }
        } else if (this.throttle.isActive()) {
            int roundedPercentage = (int) (100.0f * percentage);
            // For example, 0.456 gives 45; if the stored value is 44, the listener fires and 45 is
            // stored. The max keeps the stored value from dropping when a final call reports a
            // lower percent.
            if (isFinal || roundedPercentage > this.progressState.element) {
                this.progressState.element = Math.max(this.progressState.element, roundedPercentage);
                this.listener.invoke(Float.valueOf(percentage));
            }
        }
        return Unit.INSTANCE;
    }
}
