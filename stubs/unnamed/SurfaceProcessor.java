package unnamed;

/**
 * Stand-in for CameraX's SurfaceProcessor: what receives each output surface a processor node
 * makes (onOutputSurface, under the callers' name dispatch).
 */
public interface SurfaceProcessor {
    void dispatch(SurfaceEvent output);
}
