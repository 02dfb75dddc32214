package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's PointerEvent (part of the Compose stand-in): the pointer changes of one
 * input event and its type (PointerEventType: 0 unknown, 1 press, 2 release, 3 move, 4 enter,
 * 5 exit, 6 scroll).
 */
public final class PointerEvent {
    public static final int UNKNOWN = 0;
    public static final int PRESS = 1;
    public static final int RELEASE = 2;
    public static final int MOVE = 3;

    public final List<PointerInputChange> changes;
    public final int type;

    public PointerEvent(List<PointerInputChange> changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
