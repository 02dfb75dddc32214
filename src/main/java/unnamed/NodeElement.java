/*
 * Keeps a ValueCallback in a modifier element: create builds a w71 node holding it in k0, update
 * writes the current callback into an existing node and calls StateCollector.notifyChanged on it,
 * and equality compares callbacks by identity.
 */
package unnamed;

public final class NodeElement extends ModifierNodeElement {
    public final ValueCallback callback;

    public NodeElement(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Node create() {
        w71 n = new w71();
        n.k0 = callback;
        return n;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement)) return false;
        ValueCallback cb = ((NodeElement) other).callback;
        // Only the same callback instance counts as equal.
        return this.callback == cb;
    }

    @Override
    public final void update(Node node) {
        w71 n = (w71) node;
        n.k0 = callback;
        StateCollector.notifyChanged(n);
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
