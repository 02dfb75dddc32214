package unnamed;

/**
 * The node BadgeNodeElement creates and updates (part of the Compose stand-in): it is linked from
 * its host (layoutHost.node) and keeps the element's references; attached follows the node's
 * attachment.
 */
public final class BadgeNode extends NodeLink {
    public RequestHandler layoutHost;
    public NodeStateHolder stateRef;
    public ExecutorConfig configRef;
    public LayoutInfo callbackRef;
    public boolean attached;

    public BadgeNode(RequestHandler layoutHost, NodeStateHolder stateRef, ExecutorConfig configRef, LayoutInfo callbackRef) {
        this.layoutHost = layoutHost;
        this.stateRef = stateRef;
        this.configRef = configRef;
        this.callbackRef = callbackRef;
        layoutHost.node = this;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        attached = true;
        layoutHost.attachState = AttachState.Attached;
    }

    @Override
    public void onDetach() {
        attached = false;
        layoutHost.attachState = AttachState.Detached;
        super.onDetach();
    }
}
