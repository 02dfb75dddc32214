package unnamed;

/** The camera controls' shutter button: take a photo. */
public final class CameraIntent {
    public static final CameraCommand instance = CameraCommand.Capture.INSTANCE;

    private CameraIntent() {
    }
}
