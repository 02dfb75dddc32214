package unnamed;

/**
 * Stand-in for CameraX's DualSurfaceProcessorNode: the node that hands each output surface made
 * for its two cameras to its surface processor (primary).
 */
public class DualSurfaceNode {
    public final SurfaceProcessor primary;

    public DualSurfaceNode(SurfaceProcessor primary) {
        this.primary = primary;
    }
}
