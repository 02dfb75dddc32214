package unnamed;

/**
 * Stand-in for Compose UI's SemanticsNode (part of the Compose stand-in), as the accessibility
 * delegate reads it: its id and the layout node it belongs to (null once detached).
 */
public final class NodeRef {
    public final int id;
    public LayoutNodeRef layoutNode;

    public NodeRef(int id, LayoutNodeRef layoutNode) {
        this.id = id;
        this.layoutNode = layoutNode;
    }
}
