package unnamed;

/*
 * Stand-in for Compose UI's Modifier.Node (part of the Compose stand-in): the long-lived node a
 * ModifierNodeElement creates and then updates on each recomposition. The stand-in neither measures
 * nor draws, so a node only records that it must be redrawn (invalidated) and whether it is
 * attached.
 */
public abstract class Node {
    public boolean isAttached;
    public boolean invalidated;

    /* Marks the node to be drawn or measured again. */
    public void invalidateNode() {
        this.invalidated = true;
    }
}
