package unnamed;

/**
 * Stand-in for Compose UI's ObserverModifierNode (part of the Compose stand-in): a modifier node
 * told through onObservedReadsChanged when a state it read inside observeReads changes.
 * observeReads runs the block now with its state reads recorded for the node (a new run replaces
 * the old reads); the first later change of one of them calls the node back once.
 */
public interface ObserverNode {
    void onObservedReadsChanged();

    /** ObserverModifierNode.observeReads(block) for node. */
    static void observeReads(ObserverNode node, Action block) {
        Reads.OBSERVER.d(node, changed -> {
            ((ObserverNode) changed).onObservedReadsChanged();
            return kotlin.Unit.INSTANCE;
        }, block);
    }

    /** The one observer of the nodes' reads (the owner's snapshot observer). */
    final class Reads {
        static final SnapshotReadObserver OBSERVER = new SnapshotReadObserver();

        private Reads() {
        }
    }
}
