package unnamed;

/** Stand-in for a library's keyed tree child: its parent and whether it is enabled (cleared while its content runs again). */
public final class ChildNode extends KeyedTreeNode {
    public final KeyedTreeNode parent;
    public boolean enabled = true;

    public ChildNode(KeyedTreeNode parent) {
        this.parent = parent;
    }
}
