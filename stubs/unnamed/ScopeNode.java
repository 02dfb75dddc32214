package unnamed;

/**
 * Stand-in for a bring-into-view requester's modifier node (part of the Compose stand-in), as
 * DispatchingFunction kind 9 reads it: config().enabled is whether the node is attached, node its
 * layout size (a packed IntSize), used as the rectangle to show when the request gives none.
 */
public final class ScopeNode {
    private final ModifierState config = new ModifierState();
    public long node;

    public ModifierState config() {
        return config;
    }
}
