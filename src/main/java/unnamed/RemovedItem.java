/*
 * Wraps a lock-free linked-list node as a removed marker that prints as Removed[node].
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedItem {
    public final LockFreeLinkedListNode item;

    public RemovedItem(LockFreeLinkedListNode item) {
        this.item = item;
    }

    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
