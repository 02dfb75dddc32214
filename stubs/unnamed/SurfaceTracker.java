package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for a camera library's shared surface: the cameras using it; when the last one is
 * released (DeferredAction kind 25) the sink is detached.
 */
public final class SurfaceTracker {
    public final Object lock = new Object();
    public final Set<CameraHandle> users = new LinkedHashSet<>();
    public SurfaceSink surfaceSink;
    public Object pendingSurface;

    public SurfaceTracker(SurfaceSink surfaceSink) {
        this.surfaceSink = surfaceSink;
    }

    public void attach(CameraHandle handle) {
        synchronized (lock) {
            users.add(handle);
        }
    }
}
