package unnamed;

/**
 * Stand-in for Compose UI's autoInvalidateUpdatedNode (part of the Compose stand-in): a node whose
 * composition locals changed is invalidated (drawn and measured again).
 */
public final class ComponentRegistry {
    private ComponentRegistry() {
    }

    public static void registerComponents(Node node) {
        node.invalidateNode();
    }
}
