package unnamed;

/** A recording button of the camera controls: 0 stop, 1 start, 2 pause, 3 resume. */
public final class ModeIntent extends CameraCommand.Record {
    public ModeIntent(int action) {
        super(action);
    }
}
