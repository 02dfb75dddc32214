package unnamed;

/**
 * The layout-node constructor under the name CommonUtils.kt passes to createNode (part of the
 * Compose stand-in): NodeFactory.CONSTRUCTOR.
 */
public final class NodeFactories {
    public static final NodeConstructor layoutNode = NodeFactory.CONSTRUCTOR;

    private NodeFactories() {
    }
}
