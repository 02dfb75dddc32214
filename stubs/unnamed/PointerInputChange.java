package unnamed;

/**
 * Stand-in for Compose UI's PointerInputChange (part of the Compose stand-in): one pointer's state
 * in a pointer event: its id, the time, its position (a packed Offset, see Angle), whether it is
 * pressed, the previous position and press, and whether a handler consumed it.
 */
public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousPosition;
    public final boolean previousPressed;
    private boolean consumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public long getPosition() {
        return position;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** Marks the change as used, so later handlers leave it alone. */
    public void consume() {
        consumed = true;
    }
}
