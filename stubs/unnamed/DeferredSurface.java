package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in for CameraX's DeferrableSurface: a surface used by a count of users; once closed and
 * unused it terminates (terminationFuture). Counts of live and all surfaces are kept for logs.
 */
public class DeferredSurface {
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static final AtomicInteger totalCount = new AtomicInteger(0);
    public final Object lock = new Object();
    public final SettableFuture<Void> terminationFuture = SettableFuture.create();
    public Boolean closed = Boolean.FALSE;
    public int useCount;

    public DeferredSurface() {
        logCounts("Surface created", activeCount.incrementAndGet(), totalCount.incrementAndGet());
    }

    public void logCounts(String message, int active, int total) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + active + "](" + this + "}");
    }

    public void incrementUseCount() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("DeferrableSurface closed");
            }
            useCount++;
        }
    }

    public void decrementUseCount() {
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
            terminateIfDone();
        }
    }

    public void close() {
        synchronized (lock) {
            closed = Boolean.TRUE;
            terminateIfDone();
        }
    }

    private void terminateIfDone() {
        if (closed && useCount == 0) {
            terminationFuture.set(null);
        }
    }

    public ListenableFuture<Void> getTerminationFuture() {
        return terminationFuture;
    }
}
