/*
 * Creates and refreshes a BadgeNode from four references. create builds a new node with them, and
 * update rewires an existing node and keeps the layout host's back-link and attach state in step.
 * Equality and hashing use all four fields.
 */
package unnamed;

final class BadgeNodeElement extends ModifierNodeElement {
    public final RequestHandler layoutNode;
    public final NodeStateHolder stateRef;
    public final ExecutorConfig configRef;
    public final LayoutInfo callbackRef;

    public BadgeNodeElement(RequestHandler layoutNode, NodeStateHolder stateRef, ExecutorConfig configRef, LayoutInfo callbackRef) {
        this.layoutNode = layoutNode;
        this.stateRef = stateRef;
        this.configRef = configRef;
        this.callbackRef = callbackRef;
    }

    @Override
    public final Node create() {
        return new BadgeNode(this.layoutNode, this.stateRef, this.configRef, this.callbackRef);
    }

    @Override
    public final void update(Node node) {
        BadgeNode badgeNode = (BadgeNode) node;

        // Detach the previous layout host before linking the new one
        RequestHandler oldLayout = badgeNode.layoutHost;
        // Clearing the old host's back-link first leaves it pointing at no node; a null layoutHost
        // would throw here.
        oldLayout.node = null;

        badgeNode.layoutHost = this.layoutNode;
        this.layoutNode.node = badgeNode;
        // The new host's attach state copies the node's attached flag, because update can reach a
        // node in either state.
        this.layoutNode.attachState = badgeNode.attached ? AttachState.Attached : AttachState.Detached;

        badgeNode.stateRef = this.stateRef;
        badgeNode.configRef = this.configRef;
        badgeNode.callbackRef = this.callbackRef;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeNodeElement)) {
            return false;
        }
        BadgeNodeElement otherElement = (BadgeNodeElement) other;
        // Identity comparison: two elements built from distinct but equal objects are unequal.
        return this.layoutNode == otherElement.layoutNode
                && this.stateRef == otherElement.stateRef
                && this.configRef == otherElement.configRef
                && this.callbackRef == otherElement.callbackRef;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with multiplier 31; every field must be non-null here.
        int hash = this.layoutNode.hashCode();
        hash = hash * 31 + this.stateRef.hashCode();
        hash = hash * 31 + this.configRef.hashCode();
        hash = hash * 31 + this.callbackRef.hashCode();
        return hash;
    }
}
