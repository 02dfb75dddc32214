package unnamed;

import android.util.Size;

/*
 * Stand-in for CameraX's SurfaceEdge (a surface between two processing nodes): its stream spec,
 * whether it carries the camera's transform, its SettableSurface and the one-consumer link flag.
 */
public class SurfaceEdge {
    /* The edge's stream spec: its resolution. */
    public static final class Spec {
        public final Size resolution;

        public Spec(Size resolution) {
            this.resolution = resolution;
        }
    }

    public final Spec streamSpec;
    public final boolean hasCameraTransform;
    public final SettableSurface settableSurface = new SettableSurface();
    public boolean consumerLinked;
    private boolean closed;

    public SurfaceEdge(Size resolution, boolean hasCameraTransform) {
        this.streamSpec = new Spec(resolution);
        this.hasCameraTransform = hasCameraTransform;
    }

    public void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }

    public void close() {
        closed = true;
        settableSurface.close();
    }
}
