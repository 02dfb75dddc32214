package unnamed;

/**
 * Reads a modifier node's semantics for the semantics hit-test source (part of the Compose
 * stand-in; CompatUtils.isSupported): wrap gives the layout node the modifier node is attached
 * to, semantics that layout node's collapsed semantics configuration (mergingEnabled false: the
 * node's own, as LayoutNodeRef.currentState collects it), and isSet whether that configuration
 * holds any property.
 */
public final class NodeAccess {
    private NodeAccess() {
    }

    public static LayoutNodeRef wrap(Node node) {
        return node.layoutNode;
    }

    public static ModifierState semantics(LayoutNodeRef layoutNode, boolean mergingEnabled) {
        return layoutNode == null ? null : layoutNode.currentState();
    }

    public static boolean isSet(ModifierState config) {
        return config != null && !config.props.isEmpty();
    }
}
