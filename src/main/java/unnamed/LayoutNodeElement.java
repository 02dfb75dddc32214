/*
 * Describes an IndicationModifierNode by a key flow and a factory. create builds a node state from
 * the factory and attaches it to a new node, and update swaps a freshly built state into an
 * existing node. Elements with equal key and factory are equal and hash alike.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

final class LayoutNodeElement extends ModifierNodeElement {
    public final ModifierConfig factory;
    public final MutableSharedFlow key;

    public LayoutNodeElement(MutableSharedFlow key, ModifierConfig factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Node create() {
        Node state = this.factory.build(this.key);
        IndicationModifierNode node = new IndicationModifierNode();
        node.state = state;
        node.attach(state);
        return node;
    }

    @Override
    public final void update(Node node) {
        IndicationModifierNode layoutNode = (IndicationModifierNode) node;
        Node nextState = this.factory.build(this.key);
        // The old state is detached before the new one is attached, so the node never holds two
        // attached states at once.
        layoutNode.detach(layoutNode.state);
        layoutNode.state = nextState;
        layoutNode.attach(nextState);
    }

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
        int result = this.key.hashCode();
        return (result * 31) + this.factory.hashCode();
    }
}
