package unnamed;

import android.view.Surface;

/**
 * Stand-in for CameraX's SurfaceOutput (the camera library is not served): an output Surface a
 * surface processor draws into for one target (PREVIEW 1, VIDEO_CAPTURE 2, IMAGE_CAPTURE 4); close
 * tells the producer the processor is done with it.
 */
public class SurfaceEvent {
    public final Surface surface;
    public final int targets;
    private boolean closed;

    public SurfaceEvent(Surface surface, int targets) {
        this.surface = surface;
        this.targets = targets;
    }

    public Surface getSurface() {
        return closed ? null : surface;
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
