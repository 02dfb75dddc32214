/*
 * Turns fling gestures into focus moves on a Compose view, using a TouchTracker2 to pick the axis
 * and to decide whether focus may move at all. Every callback that returns a value returns true,
 * so all gestures count as handled, including flings that move nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class FlingFocusListener implements GestureDetector.OnGestureListener {
    public final TouchTracker2 owner;

    public FlingFocusListener(TouchTracker2 tracker2) {
        this.owner = tracker2;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        TouchTracker2 tracker = this.owner;
        ComposeHost host = (ComposeHost) tracker.data;

        // While tracker.enabled is set, flings are consumed without moving focus.
        if (!tracker.enabled) {
            int index = tracker.count;
            // Direction code passed to moveFocus for a non-positive velocity; 1 is used for a
            // positive one. Example: count 1, velocityX -800 and velocityY 120 move focus with
            // direction 2.
            int previous = 2;
            // index 1 follows horizontal flings, index 2 vertical ones; a positive velocity moves focus forward
            if (index == 1) {
                // The tracked axis must dominate the fling; equal magnitudes or a larger off-axis
                // component leave focus where it is.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction = velocityX > 0.0F ? 1 : previous;
                    AndroidComposeView view = host.view;
                    Class viewClass = AndroidComposeView.E1;
                    ((FocusOwner) view.getFocusOwner()).moveFocus(direction, false);
                    // Returns early here, but the vertical branch falls through to the same true
                    // result.
                    return true;
                }
            } else if (index == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction = velocityY > 0.0F ? 1 : previous;
                AndroidComposeView view = host.view;
                Class viewClass = AndroidComposeView.E1;
                ((FocusOwner) view.getFocusOwner()).moveFocus(direction, false);
            }
        }
        return true;
    }
}
