package unnamed;

/** The badge's scale command (command 11): crop, fit or circle. */
public final class ScaleTypeCommand extends CameraCommand.SetScaleType {
    public ScaleTypeCommand(PreviewScaleMode scaleType) {
        super(scaleType);
    }
}
