package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/*
 * Stand-in for CameraX's SurfaceOutput: one output Surface of a processing node with its format
 * and spec. getSurface hands it out together with the listener told (on its executor) when the
 * output is to be closed; close ends it.
 */
public class SurfaceOutputHandle {
    public final Surface surface;
    public final int format;
    public final SurfaceOutputSpec spec;
    private Executor closeExecutor;
    private ValueCallback closeListener;
    private boolean closed;

    public SurfaceOutputHandle(Surface surface, int format, SurfaceOutputSpec spec) {
        this.surface = surface;
        this.format = format;
        this.spec = spec;
    }

    public synchronized Surface getSurface(Executor executor, ValueCallback onCloseRequested) {
        this.closeExecutor = executor;
        this.closeListener = onCloseRequested;
        return surface;
    }

    /** Asks the consumer to stop using the surface (its listener is told, then it closes it). */
    public synchronized void requestClose() {
        if (!closed && closeListener != null) {
            final ValueCallback listener = closeListener;
            closeExecutor.execute(() -> listener.invoke(this));
        }
    }

    public synchronized void close() {
        closed = true;
        closeListener = null;
    }

    public synchronized boolean isClosed() {
        return closed;
    }
}
