package unnamed;

final class CallbackNodeElement extends ModifierNodeElement {
    public final ValueCallback value;

    public CallbackNodeElement(ValueCallback value) {
        this.value = value;
    }

    @Override
    public final Node createNode() {
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = this.value;
        return callbackNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // This compares the callback by identity. Distinct but equal callbacks make unequal
        // elements.
        return this == obj || ((obj instanceof CallbackNodeElement) && ((CallbackNodeElement) obj).value == this.value);
    }

    @Override
    public final void updateNode(Node node) {
        CallbackNode callbackNode = (CallbackNode) node;
        ValueCallback value = this.value;
        ValueCallback value2 = callbackNode.callback;
        // Invalidation happens only when a different callback instance arrives. Supplying the same
        // one again leaves the node untouched.
        if (value != value2) {
            callbackNode.callback = value;
            callbackNode.invalidateNode();
        }
    }

    @Override
    public final int hashCode() {
        // value must be non-null, or hashing throws.
        return this.value.hashCode();
    }
}
