package unnamed;

/**
 * Stand-in for Compose UI's NodeCoordinator.HitTestSource under the member names the decompiled
 * sources give it (part of the Compose stand-in): getVersion is entityType (the node-kind bit of
 * the nodes it hits, 8 for semantics), check is shouldHitTestChildren(parent layout node) and
 * dispatch is childHitTest(layout node, position in its parent, result, pointer type, in layer).
 * interceptOutOfBoundsChildEvents is NodeCheck.canHandle on the implementers that have it.
 */
public interface HitTestSource {
    int getVersion();

    boolean check(LayoutNodeRef parent);

    void dispatch(LayoutNodeRef node, long position, HitTestResult result, int pointerType, boolean isInLayer);
}
