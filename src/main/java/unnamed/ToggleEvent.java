package unnamed;

/** The camera controls' mirror toggle (the framing menu's mirror item): show the picture mirrored, or not. */
public final class ToggleEvent implements CameraCommand.SetMirror {
    public final boolean mirrored;

    public ToggleEvent(boolean mirrored) {
        this.mirrored = mirrored;
    }

    @Override
    public boolean getMirrored() {
        return mirrored;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ToggleEvent && ((ToggleEvent) other).mirrored == mirrored;
    }

    @Override
    public int hashCode() {
        return mirrored ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ToggleEvent(mirrored=" + mirrored + ")";
    }
}
