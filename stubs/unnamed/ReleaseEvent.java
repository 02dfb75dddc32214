package unnamed;

/* Stand-in for Compose foundation's PressInteraction.Release: the end of the given press. */
public final class ReleaseEvent {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) {
        this.press = press;
    }
}
