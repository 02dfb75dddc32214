package unnamed;

/** The badge's capture mode command (command 8): PORTRAIT, PHOTO or VIDEO. */
public final class CaptureModeCommand extends CameraCommand.SwitchMode {
    public CaptureModeCommand(String mode) {
        super(mode);
    }
}
