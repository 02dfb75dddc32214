package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode.Constructor (part of the Compose stand-in).
 */
public final class NodeConstructors {
    public static final NodeConstructor layoutNode = NodeFactory.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
