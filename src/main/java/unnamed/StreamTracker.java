/*
 * Reuses four loosely typed fields in different roles, depending on which constructor built the
 * object. In the error-retry role, recordError keeps the first error and starts a 200 ms deadline
 * once no request is active. It throws the kept error when an error arrives at or after that
 * deadline, and otherwise schedules a retry 50 ms ahead. As a StreamSeeker, seekToTime stores the
 * nearest frame time from the owner's array, and readData hands that pending position back once in
 * encoded form. createSeekPoints builds a seek table from the deadline and the stored error
 * object.
 */
package unnamed;

import android.os.SystemClock;

public final class StreamTracker implements StreamSeeker {
    public long deadlineMs;
    public long nextRetryMs;
    public Object owner;
    public Object lastError;

    public StreamTracker(DataReader reader) {
        this.owner = reader;
        // This constant marks both times as unset, and every later check compares against it.
        this.deadlineMs = -9223372036854775807L;
        this.nextRetryMs = -9223372036854775807L;
    }

    public StreamTracker(int retryDelayMs, long nowMs) {
        // A freshly built object has no error yet, so this check passes.
        OpenCvLoader.checkState(((Exception) this.lastError) == null);
        this.deadlineMs = nowMs;
        this.nextRetryMs = nowMs + retryDelayMs;
    }

    public final void recordError(Exception error) {
        long nowMs = SystemClock.elapsedRealtime();
        // Only the first error is kept; later errors are attached to it only when the deadline has
        // passed.
        if (((Exception) this.lastError) == null) {
            this.lastError = error;
        }
        // The deadline starts only once. If a request is active, the next error checks again.
        if (this.deadlineMs == -9223372036854775807L) {
            boolean busy;
            synchronized (ActiveRequests.LOCK) {
                busy = ActiveRequests.activeCount > 0;
            }
            // The deadline only starts while no request is active.
            if (!busy) {
                this.deadlineMs = nowMs + 200;
            }
        }
        // Example: a first error at 1000 ms with no active request sets the deadline to 1200. An
        // error at 1100 only schedules a retry for 1150. An error at 1250 throws the first error,
        // with the 1250 error added as suppressed.
        if (this.deadlineMs != -9223372036854775807L && nowMs >= this.deadlineMs) {
            if (((Exception) this.lastError) != error) {
                ((Exception) this.lastError).addSuppressed(error);
            }
            Exception error2 = (Exception) this.lastError;
            // The state is cleared before throwing, so the next error starts a new cycle.
            this.lastError = null;
            this.deadlineMs = -9223372036854775807L;
            this.nextRetryMs = -9223372036854775807L;
            throw sneakyThrow(error2);
        }
        this.nextRetryMs = nowMs + 50;
    }

    @Override
    public final long readData(ExtractorSource input) {
        if (this.nextRetryMs >= 0) {
            long dataOffset = this.nextRetryMs;
            this.nextRetryMs = -1L;
            // Encoding the position as -(position + 2) keeps the result at -2 or below, distinct
            // from -1, which means nothing is pending. Example: 100 returns -102. The pending
            // value is consumed, so an immediate second call returns -1.
            return -(dataOffset + 2);
        }
        return -1L;
    }

    @Override
    public final SeekMap createSeekPoints() {
        OpenCvLoader.checkState(this.deadlineMs != -1);
        return new IndexedSeekTable((byte) 1, this.deadlineMs, (FlacStreamInfo) this.lastError);
    }

    @Override
    public final void seekToTime(long targetUs) {
        // Looks up the floor index of the target in the owner's sorted frame-time array and stores
        // that entry as the next position for readData.
        long nearestFrameUs = ((long[]) ((MultiHolder) this.owner).primary)[ArraySearch.floorIndex((long[]) ((MultiHolder) this.owner).primary, targetUs, true)];
        this.nextRetryMs = nearestFrameUs;
    }

    public StreamTracker(String mime, byte[] data, long width, long height) {
        this.lastError = mime;
        this.owner = data;
        this.deadlineMs = width;
        this.nextRetryMs = height;
    }

    public StreamTracker() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
