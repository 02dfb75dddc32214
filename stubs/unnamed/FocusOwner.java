package unnamed;

/**
 * Stand-in for Compose UI's FocusOwnerImpl (part of the Compose stand-in): the root focus target
 * and the target that holds focus now.
 */
public class FocusOwner {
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
}
