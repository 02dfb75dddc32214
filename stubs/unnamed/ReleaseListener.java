package unnamed;

/** Stands in for CameraX PreviewView's OnSurfaceNotInUseListener: told once the preview surface is no longer used. */
public interface ReleaseListener {
    void release();
}
