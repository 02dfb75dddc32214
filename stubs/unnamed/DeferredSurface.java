package unnamed;

import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in for CameraX's DeferrableSurface: a surface used by a count of users; once closed and
 * unused it terminates (terminationFuture). Counts of live and all surfaces are kept for logs.
 * A subclass provides the Surface itself (provideSurface), made for a prescribed size and format.
 */
public abstract class DeferredSurface {
    public static final Size SIZE_UNDEFINED = new Size(0, 0);
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static final AtomicInteger totalCount = new AtomicInteger(0);
    public final Object lock = new Object();
    public final SettableFuture<Void> terminationFuture = SettableFuture.create();
    public Boolean closed = Boolean.FALSE;
    public int useCount;
    public final Size prescribedSize;
    public final int prescribedStreamFormat;

    public DeferredSurface() {
        this(SIZE_UNDEFINED, 0);
    }

    public DeferredSurface(Size prescribedSize, int prescribedStreamFormat) {
        this.prescribedSize = prescribedSize;
        this.prescribedStreamFormat = prescribedStreamFormat;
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

    /** The Surface this deferrable surface stands for, once it is ready. */
    protected abstract ListenableFuture<Surface> provideSurface();
}
