package unnamed;

/**
 * Stand-in for Compose UI's PointerInputChange (part of the Compose stand-in): one pointer's state
 * in a pointer event: its id, the time, its position (a packed Offset, see Angle), whether it is
 * pressed, the previous position and press, the kind of pointer (PointerType: 0 unknown, 1 touch,
 * 2 mouse, 3 stylus, 4 eraser) and whether a handler consumed it.
 */
public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousPosition;
    public final boolean previousPressed;
    /** The PointerType of the pointer (see above). */
    public final int kind;
    private boolean consumed;
    /** The batched samples between the previous event and this one (Compose's historical); none unless the event source gives them. */
    public java.util.List<HistoricalPointerChange> historical = java.util.Collections.emptyList();

    /** A touch pointer's change. */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this(id, uptimeMillis, position, pressed, previousPosition, previousPressed, 1);
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousPosition, boolean previousPressed, int kind) {
        this.kind = kind;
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

    /** isConsumed under the name Kotlin callers use. */
    public boolean consumed() {
        return consumed;
    }

    /** Marks the change as used, so later handlers leave it alone. */
    public void consume() {
        consumed = true;
    }
}
