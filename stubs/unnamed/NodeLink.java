package unnamed;

/**
 * Stand-in for Compose UI's Modifier.Node under the name some callers use (part of the Compose
 * stand-in): the same as Node, which element classes create and update.
 */
public abstract class NodeLink extends Node {
}
