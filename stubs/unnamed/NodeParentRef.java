package unnamed;

/**
 * Stand-in for the tail node of a Compose UI node chain as its coordinator's parent reference
 * (part of the Compose stand-in): a plain modifier node.
 */
public class NodeParentRef extends Node {
}
