/*
 * Modifier element wrapping a my1 value. create builds a WrapperNode that holds the value, and
 * update points an existing node at the current value instead of building a new one. Two elements
 * are equal, and hash alike, when their values are equal.
 */
package unnamed;

public final class NodeElement3 extends ModifierNodeElement {

    public final my1 value;

    public NodeElement3(my1 delegate) {
        this.value = delegate;
    }

    @Override
    public final Node create() {
        WrapperNode node = new WrapperNode();
        node.delegate = this.value;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement3)) {
            // Objects of other types become null here and so compare unequal below.
            obj = null;
        }
        NodeElement3 that = (NodeElement3) obj;
        if (that == null) {
            return false;
        }
        return ObjectUtils.areEqual(this.value, that.value);
    }

    @Override
    public final void update(Node value) {
        ((WrapperNode) value).delegate = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
