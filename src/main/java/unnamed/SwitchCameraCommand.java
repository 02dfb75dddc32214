package unnamed;

/**
 * The badge's lens command (command 12): use the other camera. It carries no side; the receiver
 * turns it into CameraCommand.SwitchCamera for the side it is not using.
 */
public final class SwitchCameraCommand implements CameraCommand {
    public static final SwitchCameraCommand INSTANCE = new SwitchCameraCommand();

    private SwitchCameraCommand() {
    }

    /** The command that switches away from the given side. */
    public CameraCommand.SwitchCamera from(boolean frontNow) {
        return new CameraCommand.SwitchCamera(!frontNow);
    }

    @Override
    public String toString() {
        return "SwitchCamera";
    }
}
