package unnamed;

/**
 * Stand-in for a Compose UI drag and drop node as a session ends: cancelled is set when the node
 * gave up the running session.
 */
public class DragEventNode {
    public boolean cancelled;
}
