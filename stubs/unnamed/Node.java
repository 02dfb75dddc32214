package unnamed;

/*
 * Stand-in for Compose UI's Modifier.Node (part of the Compose stand-in): the long-lived node a
 * ModifierNodeElement creates and then updates on each recomposition. The stand-in neither measures
 * nor draws, so a node only records that it must be redrawn (invalidated) and whether it is
 * attached. child, kindSet and aggregateKindSet are the chain links and node-kind bits focus dispatch
 * reads (the stand-in's own nodes keep them empty); layoutNode is the layout node the node is
 * attached to, when one is.
 */
public abstract class Node {
    public boolean isAttached;
    public boolean invalidated;
    public Node child;
    public int kindSet;
    public int aggregateKindSet;
    public LayoutNodeRef layoutNode;

    /* Marks the node to be drawn or measured again. */
    public void invalidateNode() {
        this.invalidated = true;
    }
}
