package unnamed;

/**
 * Part of the Compose stand-in: what attaches a modifier node to its place in a node chain
 * (DispatchingFunction kind 21 calls it with the node).
 */
public interface NodeAttacher {
    void attach(Node node);
}
