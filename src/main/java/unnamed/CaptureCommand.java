package unnamed;

/** The badge's shutter command (command 2): take a photo. */
public final class CaptureCommand {
    public static final CameraCommand INSTANCE = CameraCommand.Capture.INSTANCE;

    private CaptureCommand() {
    }
}
