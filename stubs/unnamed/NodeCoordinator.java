package unnamed;

/**
 * Stand-in for Compose UI's NodeCoordinator (part of the Compose stand-in), the members focus
 * dispatch reads: node, the first modifier node of the layout node's chain, and parent, the last
 * node of the chain (where a walk up from a child layout node continues).
 */
public class NodeCoordinator {
    public Object node;
    public Object parent;
}
