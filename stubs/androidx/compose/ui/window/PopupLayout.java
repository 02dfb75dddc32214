package androidx.compose.ui.window;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose UI's PopupLayout (the view a Popup's content is shown in), part of the
 * Compose stand-in: a plain FrameLayout.
 */
public class PopupLayout extends FrameLayout {
    public PopupLayout(Context context) {
        super(context);
    }
}
