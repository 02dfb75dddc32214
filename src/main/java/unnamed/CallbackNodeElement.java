/*
 * Carries a callback into CustomDrawModifier nodes: e() builds a new node holding it, and h()
 * updates an existing node in place.
 */
package unnamed;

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
            // Callbacks are compared by reference, so two distinct but equivalent callback objects
            // make unequal elements.
            return this.callback == ((CallbackNodeElement) obj).callback;
        }
        return false;
    }

    @Override
    public final void h(e83 node) {
        CustomDrawModifier modifier = (CustomDrawModifier) node;
        // Reassigning and invalidating only on a different reference avoids redundant invalidation
        // when the same callback is applied again.
        if (modifier.drawBlock != this.callback) {
            modifier.drawBlock = this.callback;
            modifier.invalidateNode();
        }
    }

    @Override
    public final int hashCode() {
        // callback must be non-null, or hashing throws.
        return this.callback.hashCode();
    }
}
