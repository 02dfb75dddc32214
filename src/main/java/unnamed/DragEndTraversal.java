/*
 * A traversal callback with two behaviours picked by mode. The three-argument constructor sets
 * mode 0, which visits drag target nodes, and the one-argument constructor sets mode 1, which
 * scans drag event nodes for a cancelled one. Both modes work on the DragResult passed in.
 */
package unnamed;

public final class DragEndTraversal implements ValueCallback {
    public final DragResult state;
    public final byte mode;

    public DragEndTraversal(CloseTask task, DragTargetNode node, DragResult result) {
        this.mode = (byte) 0;
        this.state = result;
    }

    public DragEndTraversal(DragResult state) {
        this.mode = (byte) 1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = this.mode;
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        DragResult state = this.state;
        switch (b) {
            case 0:
                DragTargetNode node = (DragTargetNode) value;
                // An inactive target is skipped together with its whole subtree.
                if (!node.dragActive) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                if (node.selfReference != null) {
                    Failures.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                node.selfReference = null;
                state.value = state.value;
                return traversalResult;
            default:
                DragEventNode node2 = (DragEventNode) value;
                // The first cancelled node sets the shared value to false and stops the walk; a
                // node that is not cancelled lets it continue.
                if (!node2.cancelled) {
                    return traversalResult;
                }
                state.value = false;
                return TraversalResult.CancelTraversal;
        }
    }
}
