package androidx.compose.material.ripple;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/*
 * Stand-in for Compose Material's RippleHostView (a View that draws ripples for Compose): a ripple
 * is shown by making its background drawable pressed; a(view) is the posted reset that un-presses
 * it again.
 */
public class RippleHostView extends View {
    private static final int[] PRESSED = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    private static final int[] RESTING = {};

    public RippleHostView(Context context) {
        super(context);
    }

    public void setRippleState(boolean pressed) {
        Drawable background = getBackground();
        if (background != null) {
            background.setState(pressed ? PRESSED : RESTING);
        }
        setPressed(pressed);
    }

    /** The reset runnable's body: the ripple goes back to rest. */
    public static void a(RippleHostView view) {
        view.setRippleState(false);
    }
}
