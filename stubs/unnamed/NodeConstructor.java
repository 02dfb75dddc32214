package unnamed;

/**
 * Stand-in for Compose UI's layout-node constructor (part of the Compose stand-in), under the name
 * some callers use: the same as NodeFactory.
 */
public final class NodeConstructor extends NodeFactory {
    NodeConstructor() {
    }
}
