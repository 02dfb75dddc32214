package unnamed;

/**
 * Stand-in for a Compose node predicate pair: isSupported and canHandle decide for a linked node.
 */
public interface NodeCheck {
    boolean isSupported(NodeLink node);

    boolean canHandle(NodeLink node);
}
