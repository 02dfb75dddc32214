package unnamed;

/**
 * The camera controls' lens switch (the flip button, "Switch camera"): use the front camera
 * (true) or the back one; the flip button asks for the lens it is not on.
 */
public final class MirrorIntent extends CameraCommand.SwitchCamera {
    public MirrorIntent(boolean front) {
        super(front);
    }
}
