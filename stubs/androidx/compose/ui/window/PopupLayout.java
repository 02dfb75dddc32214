package androidx.compose.ui.window;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose UI's PopupLayout (the view a Popup's content is shown in), part of the
 * Compose stand-in: a plain FrameLayout.
 */
public class PopupLayout extends FrameLayout implements unnamed.PopupController {
    /** The popup's last known location on screen (x, y), updated in place by polling. */
    public final int[] C0 = new int[2];

    /** The view whose location on screen the popup follows (the composing view); the popup itself until set. */
    public android.view.View m0 = this;

    /** The window manager the popup's window is added to (p0) and that window's parameters (q0). */
    public final android.view.WindowManager p0;
    public final android.view.WindowManager.LayoutParams q0 = new android.view.WindowManager.LayoutParams();

    public PopupLayout(Context context) {
        super(context);
        p0 = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** updateParameters(onDismissRequest, properties, testTag, layoutDirection). */
    public void p(unnamed.Action onDismissRequest, unnamed.PopupOptions properties, String testTag, unnamed.PopupAlignment layoutDirection) {
        setTag(testTag);
        show(onDismissRequest, properties, layoutDirection);
    }

    /** The popup's content: a composable lambda taking a Composer and an int. */
    public Object content;

    /** Content(): composes the popup's content (its restart lambda calls this again). */
    public void b(int changed, unnamed.Composer composer) {
        if (content != null) {
            unnamed.ComposeHosts.invoke(content, composer, changed);
        }
    }

    /** The dismiss request, the properties and the layout direction the Popup last gave. */
    public unnamed.Action onDismissRequest;
    public unnamed.PopupOptions properties = new unnamed.PopupOptions();
    public unnamed.PopupAlignment layoutDirection = unnamed.PopupAlignment.Ltr;

    /** updateParameters(onDismissRequest, properties, layoutDirection). */
    @Override
    public void show(unnamed.Action onDismissRequest, unnamed.PopupOptions properties, unnamed.PopupAlignment layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        setFocusable(properties.focusable);
        setLayoutDirection(layoutDirection == unnamed.PopupAlignment.Rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }

    /** The followed view moved: lays the popup out again at its new position. */
    public void q() {
        requestLayout();
    }
}
