/*
 * Follows AppCompat's ForwardingListener closely, except for how the forwarded gesture reaches the
 * popup's list and what a detach cancels.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ListView;

/**
 * Stand-in for AppCompat's ForwardingListener: a touch listener on a source view (a menu button)
 * that, once the finger drags off the view, opens the view's popup (onForwardingStarted) and
 * passes the rest of the gesture to the popup's list, so an item can be chosen in one drag;
 * forwarding ends (onForwardingStopped) when the list no longer takes the events.
 */
public abstract class PopupForwarder implements View.OnTouchListener, View.OnAttachStateChangeListener {
    protected final View src;
    private final float scaledTouchSlop;
    private final int tapTimeout;
    private final int longPressTimeout;
    private Runnable disallowIntercept;
    private Runnable triggerLongPress;
    private boolean forwarding;
    private int activePointerId = -1;
    private final int[] location = new int[2];

    public PopupForwarder(View src) {
        this.src = src;
        src.setLongClickable(true);
        src.addOnAttachStateChangeListener(this);
        this.scaledTouchSlop = ViewConfiguration.get(src.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        this.longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /** The popup the gesture is forwarded to, or null when there is none. */
    public abstract ShowablePopup getPopup();

    /** Shows the popup; true when forwarding may begin. */
    public boolean onForwardingStarted() {
        ShowablePopup popup = getPopup();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    /** Dismisses the popup; true when forwarding should stop. */
    public boolean onForwardingStopped() {
        ShowablePopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = forwarding;
        boolean nowForwarding;
        if (wasForwarding) {
            nowForwarding = onTouchForwarded(event) || !onForwardingStopped();
        } else {
            nowForwarding = onTouchObserved(event) && onForwardingStarted();
            if (nowForwarding) {
                cancelSourceTouch();
            }
        }
        forwarding = nowForwarding;
        return nowForwarding || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Forwarding starts only from a touch on the attached view.
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        forwarding = false;
        activePointerId = -1;
        // This also removes the pending long-press callback, whereas AppCompat on detach removes
        // only the disallow-intercept one.
        clearCallbacks();
    }

    private boolean onTouchObserved(MotionEvent event) {
        if (!src.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                if (disallowIntercept == null) {
                    disallowIntercept = () -> {
                        ViewParent parent = src.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    };
                }
                src.postDelayed(disallowIntercept, tapTimeout);
                if (triggerLongPress == null) {
                    triggerLongPress = this::onLongPress;
                }
                src.postDelayed(triggerLongPress, longPressTimeout);
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index >= 0 && !pointInView(event.getX(index), event.getY(index))) {
                    clearCallbacks();
                    ViewParent parent = src.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                clearCallbacks();
                break;
            default:
                break;
        }
        return false;
    }

    private void onLongPress() {
        clearCallbacks();
        if (!src.isEnabled() || src.isLongClickable()) {
            // A long-clickable view handles its own long press.
            return;
        }
        if (!onForwardingStarted()) {
            return;
        }
        ViewParent parent = src.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        cancelSourceTouch();
        forwarding = true;
    }

    private boolean onTouchForwarded(MotionEvent event) {
        ShowablePopup popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        ListView dst = popup.getListView();
        if (dst == null || !dst.isShown()) {
            return false;
        }
        MotionEvent dstEvent = MotionEvent.obtainNoHistory(event);
        src.getLocationOnScreen(location);
        dstEvent.offsetLocation(location[0], location[1]);
        dst.getLocationOnScreen(location);
        dstEvent.offsetLocation(-location[0], -location[1]);
        // This is a plain dispatchTouchEvent on the popup's ListView. AppCompat instead hands the
        // event, with the active pointer id, to its DropDownListView's onForwardedEvent, which
        // highlights the item under the finger and clicks it on release. Here the list sees only
        // an ordinary touch stream.
        boolean handled = dst.dispatchTouchEvent(dstEvent);
        dstEvent.recycle();
        int action = event.getActionMasked();
        return handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }

    private boolean pointInView(float x, float y) {
        return x >= -scaledTouchSlop && y >= -scaledTouchSlop
                && x < (src.getRight() - src.getLeft()) + scaledTouchSlop
                && y < (src.getBottom() - src.getTop()) + scaledTouchSlop;
    }

    private void cancelSourceTouch() {
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        src.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void clearCallbacks() {
        if (triggerLongPress != null) {
            src.removeCallbacks(triggerLongPress);
        }
        if (disallowIntercept != null) {
            src.removeCallbacks(disallowIntercept);
        }
    }
}
