package unnamed;

/*
 * Stands in for CameraX's Preview use case (a builder also names its class as its target
 * class): its configuration, its session type (DEFAULT_SESSION: a regular capture session) and
 * the surface provider the camera's frames go to; bound to a camera (bind) it streams at the
 * size its resolution selector picks, which getResolution reports.
 */
public final class PreviewUseCase {
    public static final int DEFAULT_SESSION = 0;

    public final PreviewState config;
    public int sessionType;
    public Object surfaceProvider;
    private Resolution resolution;

    public PreviewUseCase(PreviewState config) {
        this.config = config;
    }

    public void setSurfaceProvider(Object provider) {
        surfaceProvider = provider;
    }

    /** Binds the use case to a camera: its resolution is what its selector picks. */
    public void bind() {
        resolution = ImageAnalyzer.pickResolution(config);
    }

    /** The resolution the bound use case streams at (getResolutionInfo), or null while unbound. */
    public ValueHolder getResolution() {
        return resolution == null ? null : new ValueHolder(resolution) {
        };
    }
}
