package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's PointerInputEventData (part of the Compose stand-in): the state of one
 * pointer in one platform event, as PointerEventTracker builds it. Positions are packed Offsets
 * (x high, y low float bits); type is the pointer type (0 unknown, 1 touch, 2 mouse, 3 stylus,
 * 4 eraser).
 */
public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    public final List<HistoricalPointerChange> historical;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    public final long originalEventPosition;

    @SuppressWarnings("unchecked")
    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, List historical, long scrollDelta, float scaleFactor, long panOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalEventPosition = originalEventPosition;
    }
}
