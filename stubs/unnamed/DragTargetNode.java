package unnamed;

/**
 * Stand-in for Compose UI's drag and drop node as a drag session starts: whether the node takes
 * part in drags (dragActive) and the target it answered for the running session (selfReference,
 * null between sessions).
 */
public class DragTargetNode {
    public boolean dragActive;
    public Object selfReference;
}
