package unnamed;

/**
 * Stand-in for Compose UI's FocusTargetNode (part of the Compose stand-in): a modifier node that
 * can take focus, with its focus state. node is the node itself (Modifier.Node.node). The
 * stand-in's views take focus as Android views, so its own composables make no focus targets; go1
 * (the obfuscated name) extends this.
 */
public class FocusTargetNode extends e83 {
    public final Node node = this;
    private FocusState focusState = FocusState.Inactive;

    public FocusState getFocusState() {
        return focusState;
    }

    public FocusState focusState() {
        return focusState;
    }

    public void setFocusState(FocusState state) {
        this.focusState = state;
    }

    /** The node leaves the focus tree: it gives up focus. */
    public void onExit() {
        focusState = FocusState.Inactive;
    }

    /** The first focus target at or below node, depth first along the child links; null if none. */
    public static FocusTargetNode findFirstFocusTarget(Node node) {
        for (Node n = node; n != null; n = n.child) {
            if (n instanceof FocusTargetNode) {
                return (FocusTargetNode) n;
            }
        }
        return null;
    }
}
