package unnamed;

/**
 * Stand-in for Compose foundation's IndicationModifierNode (part of the Compose stand-in): the
 * node of Modifier.indication, a DelegatingNode whose delegate is the indication's node (state).
 * attach is delegate(node), detach is undelegate(node).
 */
public final class IndicationModifierNode extends DelegatingNode {
    public Node state;

    /** delegate(node): it heads this node's delegates and shares its attachment. */
    public void attach(Node node) {
        node.child = this.delegate;
        this.delegate = node;
        if (this.isAttached && !node.isAttached) {
            node.layoutNode = this.layoutNode;
            node.isAttached = true;
            node.onAttach();
        }
    }

    /** undelegate(node): unlinks it from this node's delegates and detaches it. */
    public void detach(Node node) {
        if (this.delegate == node) {
            this.delegate = node.child;
        } else {
            for (Node d = this.delegate; d != null; d = d.child) {
                if (d.child == node) {
                    d.child = node.child;
                    break;
                }
            }
        }
        node.child = null;
        if (node.isAttached) {
            node.onDetach();
            node.isAttached = false;
        }
    }
}
