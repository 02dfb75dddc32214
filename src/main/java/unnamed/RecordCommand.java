package unnamed;

/**
 * The badge's record command (command 7, whose value 1 starts a recording and 2 stops it) as the
 * camera's Record action: 1 start, 0 stop.
 */
public final class RecordCommand extends CameraCommand.Record {
    public final boolean stop;

    public RecordCommand(boolean stop) {
        super(stop ? 0 : 1);
        this.stop = stop;
    }
}
