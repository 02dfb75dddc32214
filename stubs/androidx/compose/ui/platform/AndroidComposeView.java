package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose UI's AndroidComposeView (part of the Compose stand-in): the view inside a
 * ComposeView in which the composition's nodes are shown as plain Android views.
 */
public class AndroidComposeView extends FrameLayout {
    /** The class the callers read to load this one. */
    public static final Class E1 = AndroidComposeView.class;

    public AndroidComposeView(Context context) {
        super(context);
        setClipChildren(false);
    }
}
