package unnamed;

/**
 * Stand-in for Compose UI's NodeChain as hit testing reads it (part of the Compose stand-in): tail
 * is the chain's outer coordinator, where a hit test of the layout node starts; null until the
 * node is laid out.
 */
public final class CoordinatorChain {
    public NodeCoordinator tail;
}
