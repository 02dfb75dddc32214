package unnamed;

/**
 * Equality is by callback identity, so update runs only when a different callback instance is
 * supplied.
 */
public final class NodeElement extends ElementFactory {
    public final ValueCallback callback;

    public NodeElement(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public final ElementNode create() {
        NodeImpl n = new NodeImpl();
        n.callback = callback;
        return n;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement)) return false;
        ValueCallback cb = ((NodeElement) other).callback;
        return this.callback == cb;
    }

    /**
     * Swaps in the new callback and invalidates the node so the change takes effect.
     */
    @Override
    public final void update(ElementNode node) {
        NodeImpl n = (NodeImpl) node;
        n.callback = callback;
        UiHelpers.invalidate(n);
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
