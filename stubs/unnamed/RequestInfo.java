package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/*
 * Stand-in for CameraX's SurfaceRequest: a camera stream's request for a Surface of a size (and,
 * for a dual-texture renderer, which texture backs it). The consumer provides the Surface with a
 * release callback, told (with the surface) once the camera is done with it; cancellation
 * listeners run when the request is dropped before a Surface arrives.
 */
public class RequestInfo {
    public final Size resolution;
    public final boolean usesPrimaryTexture;
    private final List<Runnable> cancellationListeners = new ArrayList<>();
    private Surface surface;
    private Executor releaseExecutor;
    private ValueCallback releaseCallback;
    private boolean cancelled;

    public RequestInfo(Size resolution, boolean usesPrimaryTexture) {
        this.resolution = resolution;
        this.usesPrimaryTexture = usesPrimaryTexture;
    }

    public synchronized void addCancellationListener(Executor executor, Runnable listener) {
        if (cancelled) {
            executor.execute(listener);
        } else {
            cancellationListeners.add(() -> executor.execute(listener));
        }
    }

    public synchronized void provideSurface(Surface surface, Executor executor, ValueCallback releaseCallback) {
        if (cancelled || this.surface != null) {
            executor.execute(() -> releaseCallback.invoke(surface));
            return;
        }
        this.surface = surface;
        this.releaseExecutor = executor;
        this.releaseCallback = releaseCallback;
    }

    public synchronized Surface getSurface() {
        return surface;
    }

    /** The camera is done with the provided surface: its release callback is told. */
    public synchronized void release() {
        if (surface != null && releaseCallback != null) {
            final Surface done = surface;
            final ValueCallback callback = releaseCallback;
            releaseExecutor.execute(() -> callback.invoke(done));
            releaseCallback = null;
        }
    }

    /** The request is dropped: cancellation listeners run once, a provided surface is released. */
    public void cancel() {
        List<Runnable> listeners;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            listeners = new ArrayList<>(cancellationListeners);
            cancellationListeners.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        release();
    }
}
