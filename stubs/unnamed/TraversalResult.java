package unnamed;

/**
 * Stand-in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction: what a visitor
 * of a node's descendants answers for each one (go on, skip this node's subtree, or stop).
 */
public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
