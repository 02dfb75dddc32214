package unnamed;

/**
 * Stands in for CameraX's TextureViewImplementation as CallbackTask's last kind reads it once a
 * preview surface may be released: the listener told when the surface is no longer used, and the
 * release completer and surface request of the surface it provided last.
 */
public final class TextureViewSurface {
    public ReleaseListener releaseListener;
    public SurfaceCompleter completer;
    public SurfaceRequestHandle request;
}
