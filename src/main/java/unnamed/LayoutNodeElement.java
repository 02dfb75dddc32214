package unnamed;

final class LayoutNodeElement extends ModifierNodeElement {
    public final NodeFactory factory;
    public final Transformer key;

    public LayoutNodeElement(Transformer key, NodeFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Node create() {
        LayoutState state = this.factory.build(this.key);
        LayoutNode node = new LayoutNode();
        node.state = state;
        node.attach(state);
        return node;
    }

    @Override
    public final void update(Node node) {
        LayoutNode layoutNode = (LayoutNode) node;
        LayoutState nextState = this.factory.build(this.key);
        // The old state is detached before the new one is attached, so the node is never attached
        // to two states at once.
        layoutNode.detach(layoutNode.state);
        layoutNode.state = nextState;
        layoutNode.attach(nextState);
    }

    /**
     * Equal when key and factory are equal, and hashCode below uses the same two fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LayoutNodeElement) {
                LayoutNodeElement that = (LayoutNodeElement) other;
                if (ObjectUtils.equal(this.key, that.key)) {
                    if (ObjectUtils.equal(this.factory, that.factory)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both key and factory must be non-null, or hashCode throws.
        int result = this.key.hashCode();
        return (result * 31) + this.factory.hashCode();
    }
}
