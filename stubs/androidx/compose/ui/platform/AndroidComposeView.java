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

    /** android.os.SystemProperties, looked up once by the layout-debug check. */
    public static Class<?> systemPropertiesClass;

    /** SystemProperties.getBoolean, looked up once by the layout-debug check. */
    public static java.lang.reflect.Method getBooleanMethod;

    /** The hidden View.getAccessibilityViewId, looked up once by the accessibility lookup. */
    public static java.lang.reflect.Method getAccessibilityViewIdMethod;

    /** The accessibility delegate's semantics loop (WrappedComposition launches it; ViewFrameTask variant 0). */
    public final SemanticsEventLoop v0 = new SemanticsEventLoop(this, false);

    /** The content-capture manager's semantics loop (ViewFrameTask variant 1). */
    public final SemanticsEventLoop w0 = new SemanticsEventLoop(this, true);

    public AndroidComposeView(Context context) {
        super(context);
        setClipChildren(false);
    }

    /** A change of the composed content is reported to both semantics loops. */
    @Override
    public void onDescendantInvalidated(android.view.View child, android.view.View target) {
        super.onDescendantInvalidated(child, target);
        v0.invalidate();
        w0.invalidate();
    }

    /**
     * The view's own key dispatch (super.dispatchKeyEvent), which Compose's key handling falls back
     * to when no focused node takes the event (DispatchingFunction kind 0).
     */
    public static boolean e(AndroidComposeView view, android.view.KeyEvent event) {
        return view.superDispatchKeyEvent(event);
    }

    /**
     * The ViewGroup holding the interop views of the composition (Compose's AndroidViewsHandler);
     * in the stand-in they are children of this view itself.
     */
    public android.view.ViewGroup getAndroidViewsHandler$ui() {
        return this;
    }

    private unnamed.OwnerSnapshotObserver snapshotObserver;

    /** The read observer for this view's layout, draw and semantics reads (made on first use). */
    public unnamed.OwnerSnapshotObserver getSnapshotObserver() {
        if (snapshotObserver == null) {
            snapshotObserver = new unnamed.OwnerSnapshotObserver();
        }
        return snapshotObserver;
    }

    private boolean superDispatchKeyEvent(android.view.KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private unnamed.FocusOwner focusOwner;

    /** The view's focus owner (made on first use); it moves focus among this view's focusable views. */
    public unnamed.FocusOwner getFocusOwner() {
        if (focusOwner == null) {
            focusOwner = new unnamed.FocusOwner();
            focusOwner.hostView = this;
        }
        return focusOwner;
    }

    /**
     * textInputSession(session) under the obfuscated callers' name I: a suspend call (the last
     * argument is the caller's continuation) that runs the session block after cancelling this
     * view's previous session (unnamed.TextInputSessions).
     */
    public final Object I(Object session, kotlin.coroutines.Continuation<Object> continuation) {
        return unnamed.TextInputSessions.run(this, session, continuation);
    }

    /**
     * Compose UI's screenToLocal: a position on the screen (packed Offset, x high and y low float
     * bits) as a position inside this view.
     */
    public final long F(long positionOnScreen) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (positionOnScreen >> 32)) - location[0];
        float y = Float.intBitsToFloat((int) positionOnScreen) - location[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Compose UI's localToScreen: a position inside this view (packed Offset) on the screen. */
    public final long p(long localPosition) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (localPosition >> 32)) + location[0];
        float y = Float.intBitsToFloat((int) localPosition) + location[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
