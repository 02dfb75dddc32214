/*
 * Holds either touch callbacks with a gesture detector whose listener refers back to this tracker,
 * or a fixed-size array of touch slots, depending on the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class TouchTracker2 {
    public final Object data;
    public boolean enabled;
    public int count;
    public Object detector;

    public TouchTracker2(Context context, TouchCallbacks touchCallbacks) {
        this.data = touchCallbacks;
        this.count = 0;
        this.detector = new GestureDetector(context, new FlingFocusListener(this));
    }

    public TouchTracker2(int size) {
        this.data = new TouchSlot[size];
        this.enabled = false;
    }
}
