package unnamed;

/** The badge's record command (command 7): value 1 starts a recording, value 2 stops it. */
public final class RecordCommand extends CameraCommand.Record {
    public final boolean stop;

    public RecordCommand(boolean stop) {
        super(stop ? 0 : 1);
        this.stop = stop;
    }
}
