package unnamed;

/**
 * Stand-in for Coil's Dimension (one side of a requested Size): a pixel count (FrameInfo, its
 * count) or undefined (any other implementer).
 */
public interface StateCollector {

    /**
     * Compose's invalidateDraw(node) as the decompiled node code calls it under this name (the same
     * static lands on this interface by a merged name): marks the node to be drawn again.
     */
    static void notifyChanged(Node node) {
        node.invalidateNode();
    }
}
