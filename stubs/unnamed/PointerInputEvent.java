package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's PointerInputEvent (part of the Compose stand-in): the pointers of one
 * platform MotionEvent, with the event's time. The list is copied, since PointerEventTracker
 * reuses its own list for the next event.
 */
public final class PointerInputEvent {
    public final long uptime;
    public final List<PointerInputEventData> pointers;
    public final MotionEvent motionEvent;

    @SuppressWarnings("unchecked")
    public PointerInputEvent(List pointers, MotionEvent motionEvent) {
        this.uptime = motionEvent.getEventTime();
        this.pointers = new ArrayList<PointerInputEventData>(pointers);
        this.motionEvent = motionEvent;
    }
}
