package unnamed;

import java.util.Comparator;

/**
 * Stand-in for Compose UI's DepthSortedSet comparator (part of the Compose stand-in): layout nodes
 * by their depth in the tree, shallower first; nodes at one depth by identity, so the order is
 * total.
 */
public final class NodeDepthComparator implements Comparator<Object> {
    public static final NodeDepthComparator INSTANCE = new NodeDepthComparator();

    private NodeDepthComparator() {
    }

    @Override
    public int compare(Object first, Object second) {
        int byDepth = Integer.compare(((LayoutNodeRef) first).getDepth(), ((LayoutNodeRef) second).getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    }
}
