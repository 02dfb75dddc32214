package unnamed;

/* Stand-in for Compose foundation's PressInteraction.Press: a press at a packed position (Offset), emitted to an interaction source. */
public final class PressEvent {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
