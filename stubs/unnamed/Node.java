package unnamed;

/*
 * Stand-in for Compose UI's Modifier.Node (part of the Compose stand-in): the long-lived node a
 * ModifierNodeElement creates and then updates on each recomposition. The stand-in neither measures
 * nor draws, so a node only records that it must be redrawn (invalidated) and whether it is
 * attached. parent, child, kindSet and aggregateKindSet are the chain links and node-kind bits focus
 * dispatch reads (the stand-in's own nodes keep them empty); layoutNode is the layout node the node is
 * attached to, when one is.
 */
public abstract class Node {
    public boolean isAttached;
    public boolean invalidated;
    public Node parent;
    public Node child;
    public int kindSet;
    public int aggregateKindSet;
    public LayoutNodeRef layoutNode;

    /* Marks the node to be drawn or measured again. */
    public void invalidateNode() {
        this.invalidated = true;
    }

    /** DelegatableNode.node: a Modifier.Node is its own node. */
    public final Node wrapped = this;

    /** updatedNodeAwaitingAttachForInvalidation: locals changed while detached; invalidate on attach. */
    public boolean isLookaheadLayoutNode;

    /** The layout direction of the node's layout node changed: the node is drawn and measured again. */
    public void onLayoutDirectionChanged() {
        invalidateNode();
    }

    /** onAttach: the node joined an attached layout node; the base node has nothing to start. */
    public void onAttach() {
    }

    private kotlinx.coroutines.CoroutineScope scope;

    /**
     * Modifier.Node.coroutineScope: a scope of the node's lifetime on the main thread, made on
     * first use; the base onDetach cancels it (a subclass overriding onDetach calls super to).
     */
    public final kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.Dispatchers.getMain().getImmediate().plus(kotlinx.coroutines.JobKt.Job(null)));
        }
        return scope;
    }

    /** onDetach: the node left its layout node; its coroutine scope, if one was made, is cancelled. */
    public void onDetach() {
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    /** onReset: called when the node's layout node is reused for new content; the base node keeps nothing to reset. */
    public void reset() {
    }
}
