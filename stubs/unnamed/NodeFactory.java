package unnamed;

/**
 * Stand-in for Compose UI's layout-node constructor (part of the Compose stand-in): what callers
 * pass to createNode; the composer makes its own node for a plain view. NodeConstructor is the
 * same under another caller's name.
 */
public class NodeFactory implements j61 {
    /** The layout node constructor. */
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();

    NodeFactory() {
    }
}
