package unnamed;

/** The badge's preview command (command 14): value 2 shows the phone's preview, 1 hides it. */
public final class PreviewStateCommand implements CameraCommand {
    public final boolean visible;

    public PreviewStateCommand(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreviewStateCommand && ((PreviewStateCommand) other).visible == visible;
    }

    @Override
    public int hashCode() {
        return visible ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PreviewState(visible=" + visible + ")";
    }
}
