/*
 * Modifier element that carries one MutableSharedFlow into a PendingFlushFragment node: createNode
 * sets it as the node's sink, and updateNode swaps it in on later passes.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

final class ValueModifierElement extends ModifierNodeElement {
    public final MutableSharedFlow value;

    public ValueModifierElement(MutableSharedFlow transformer) {
        this.value = transformer;
    }

    @Override
    public final Node createNode() {
        PendingFlushFragment node = new PendingFlushFragment();
        node.sink = this.value;
        return node;
    }

    /**
     * Equality and hashCode depend only on the flow, so two elements with the same flow compare
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueModifierElement)) {
            return false;
        }
        if (!ObjectUtils.areEqual(((ValueModifierElement) obj).value, this.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final void updateNode(Node node) {
        PendingFlushFragment pendingFlushFragment = (PendingFlushFragment) node;
        MutableSharedFlow transformer = pendingFlushFragment.sink;
        MutableSharedFlow transformer2 = this.value;
        // Pending output is flushed before the sink is replaced, so it goes to the old flow; an
        // equal flow leaves the node untouched.
        if (!ObjectUtils.areEqual(transformer, transformer2)) {
            pendingFlushFragment.flushPending();
            pendingFlushFragment.sink = transformer2;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 31;
    }
}
