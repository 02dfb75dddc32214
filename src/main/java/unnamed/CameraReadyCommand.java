package unnamed;

/** The badge's "camera ready" command (command 10, value 4). */
public final class CameraReadyCommand {
    public static final CameraCommand INSTANCE = CameraCommand.Ping.INSTANCE;

    private CameraReadyCommand() {
    }
}
