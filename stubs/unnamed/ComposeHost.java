package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Stand-in for the Compose UI holder of a ComposeView's touch callbacks (the data a TouchTracker2
 * keeps): the AndroidComposeView whose focus a fling moves (FlingFocusListener).
 */
public class ComposeHost implements TouchCallbacks {
    public final AndroidComposeView view;

    public ComposeHost(AndroidComposeView view) {
        this.view = view;
    }

    /** A fling moves focus forward or back along its stronger axis, as FlingFocusListener does. */
    @Override
    public boolean onFling(float velocityX, float velocityY) {
        float v = Math.abs(velocityX) > Math.abs(velocityY) ? velocityX : velocityY;
        return view.getFocusOwner().moveFocus(v > 0.0F ? 1 : 2, false);
    }
}
