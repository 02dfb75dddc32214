package unnamed;

/* Stand-in for Compose foundation's PressInteraction.Cancel: the given press was cancelled. */
public final class CancelEvent {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        this.press = press;
    }
}
