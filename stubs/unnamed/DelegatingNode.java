package unnamed;

/**
 * Stand-in for Compose UI's DelegatingNode (part of the Compose stand-in): a modifier node that
 * hands its work to other nodes. delegate is the first of them; the rest follow through each
 * node's child link.
 */
public abstract class DelegatingNode extends Node {
    public Node delegate;
}
