package unnamed;

/** Stands in for CameraX's SurfaceRequest as TextureViewSurface keeps it: the request its current surface answered. */
public final class SurfaceRequestHandle {
}
