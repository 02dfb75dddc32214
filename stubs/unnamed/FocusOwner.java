package unnamed;

/**
 * Stand-in for Compose UI's FocusOwnerImpl (part of the Compose stand-in): the root focus target
 * and the target that holds focus now. It is the FocusManager (HideableUi) its callers clear.
 */
public class FocusOwner implements HideableUi {
    public final FocusTargetNode rootTarget = new FocusTargetNode();
    private FocusTargetNode focused;

    /** The focus target that holds focus, or null. */
    public FocusTargetNode findFocusTarget() {
        return focused;
    }

    public void setFocused(FocusTargetNode target) {
        this.focused = target;
    }

    /** Focus leaves every target. */
    public void clearFocus() {
        if (focused != null) {
            focused.onExit();
            focused = null;
        }
        rootTarget.setFocusState(FocusState.Inactive);
    }

    /**
     * FocusManager.clearFocus as the focus owner runs it: focusDirection is the direction focus
     * leaves in (8 = Exit), force clears even a target that would keep focus (this stand-in's
     * targets never refuse), refreshFocusEvents re-sends the focus state to the root afterwards.
     * Returns whether focus was cleared.
     */
    public boolean clearFocus(int focusDirection, boolean force, boolean refreshFocusEvents) {
        boolean hadFocus = focused != null;
        clearFocus();
        if (refreshFocusEvents && hadFocus) {
            rootTarget.setFocusState(FocusState.Inactive);
        }
        return true;
    }

    /** The view whose Android focus moveFocus moves (set by AndroidComposeView.getFocusOwner). */
    public android.view.View hostView;

    /**
     * FocusOwner.moveFocus: focusDirection is a Compose FocusDirection (1 Next, 2 Previous, 3 Left,
     * 4 Right, 5 Up, 6 Down); the stand-in's targets are Android views, so focus moves among the
     * host view's focusable views. flag is not read by the stand-in. Returns whether focus moved.
     */
    public boolean moveFocus(int focusDirection, boolean flag) {
        if (hostView == null) {
            return false;
        }
        int direction;
        switch (focusDirection) {
            case 2: direction = android.view.View.FOCUS_BACKWARD; break;
            case 3: direction = android.view.View.FOCUS_LEFT; break;
            case 4: direction = android.view.View.FOCUS_RIGHT; break;
            case 5: direction = android.view.View.FOCUS_UP; break;
            case 6: direction = android.view.View.FOCUS_DOWN; break;
            default: direction = android.view.View.FOCUS_FORWARD; break;
        }
        android.view.View current = hostView.findFocus();
        if (current == null) {
            return hostView.requestFocus(direction);
        }
        android.view.View next = current.focusSearch(direction);
        return next != null && next != current && next.requestFocus(direction);
    }
}
