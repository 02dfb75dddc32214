package unnamed;

/**
 * Stand-in for CameraX's OutConfig of a surface processor node: which use case target the output
 * is for (CameraX target bits: PREVIEW 1, VIDEO_CAPTURE 2, IMAGE_CAPTURE 4).
 */
public class SurfaceOutConfig {
    public final byte target;

    public SurfaceOutConfig(byte target) {
        this.target = target;
    }
}
