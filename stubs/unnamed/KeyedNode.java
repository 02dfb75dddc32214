package unnamed;

/** Stand-in for Compose UI's TraversableNode (part of the Compose stand-in): a node found by its key. */
public interface KeyedNode {
    Object getKey();
}
