/*
 * Describes a node by its ValueCallback target: e creates a GloballyPositionedNode for the target,
 * h moves the target onto an existing node, and equality and hash both follow the target.
 */
package unnamed;

final class ElementKey extends k83 {
    public final ValueCallback target;

    public ElementKey(ValueCallback target) {
        this.target = target;
    }

    @Override
    public final Node e() {
        return new GloballyPositionedNode(this.target);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Targets are compared by reference, so two distinct callbacks that are equal still
            // make unequal elements.
            return (obj instanceof ElementKey) && this.target == ((ElementKey) obj).target;
        }
        return true;
    }

    @Override
    public final void h(Node node) {
        GloballyPositionedNode elementNode = (GloballyPositionedNode) node;
        elementNode.target = this.target;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
