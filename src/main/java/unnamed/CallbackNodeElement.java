package unnamed;

/**
 * Equality uses the identity of the callback, so two elements holding the same callback instance
 * count as unchanged.
 */
final class CallbackNodeElement extends k83 {
    public final ValueCallback callback;

    public CallbackNodeElement(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public final e83 e() {
        CustomDrawModifier modifier = new CustomDrawModifier();
        modifier.drawBlock = this.callback;
        return modifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CallbackNodeElement) {
            return this.callback == ((CallbackNodeElement) obj).callback;
        }
        return false;
    }

    @Override
    public final void h(e83 node) {
        CustomDrawModifier modifier = (CustomDrawModifier) node;
        modifier.drawBlock = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
