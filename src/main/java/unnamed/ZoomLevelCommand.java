package unnamed;

/** The badge's zoom command (command 15): level 1 to 4. */
public final class ZoomLevelCommand extends CameraCommand.SetZoomLevel {
    public ZoomLevelCommand(int level) {
        super(level);
    }
}
