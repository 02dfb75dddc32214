package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode.Constructor under the name these callers use (part of the
 * Compose stand-in): the factory a layout node is created with; it is NodeFactory.CONSTRUCTOR.
 */
public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private LayoutNodes() {
    }
}
