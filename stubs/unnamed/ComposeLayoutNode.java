package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode under the name these callers use (part of the Compose
 * stand-in): companion is ComposeUiNode.Companion, which layout emitters null-check before they
 * make a node; it is ComposeRuntimeHolder.
 */
public final class ComposeLayoutNode {
    public static final ComposeRuntimeHolder companion = ComposeRuntimeHolder.INSTANCE;

    private ComposeLayoutNode() {
    }
}
