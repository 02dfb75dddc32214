package unnamed;

/** The camera controls' mirror toggle: show the picture mirrored, or not. */
public final class MirrorIntent implements CameraCommand.SetMirror {
    public final boolean mirrored;

    public MirrorIntent(boolean mirrored) {
        this.mirrored = mirrored;
    }

    @Override
    public boolean getMirrored() {
        return mirrored;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MirrorIntent && ((MirrorIntent) other).mirrored == mirrored;
    }

    @Override
    public int hashCode() {
        return mirrored ? 1 : 0;
    }

    @Override
    public String toString() {
        return "MirrorIntent(mirrored=" + mirrored + ")";
    }
}
