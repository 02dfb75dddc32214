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
}
