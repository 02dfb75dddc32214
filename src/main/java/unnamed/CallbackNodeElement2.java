package unnamed;

final class CallbackNodeElement2 extends k83 {
    public final ValueCallback factory;

    public CallbackNodeElement2(ValueCallback valueCallback) {
        this.factory = valueCallback;
    }

    @Override
    public final e83 e() {
        w71 node = new w71();
        node.k0 = this.factory;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallbackNodeElement2)) return false;
        // Equality is callback identity, so a new callback instance counts as a change.
        return this.factory == ((CallbackNodeElement2) o).factory;
    }

    @Override
    public final void h(e83 node) {
        ((w71) node).k0 = this.factory;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
