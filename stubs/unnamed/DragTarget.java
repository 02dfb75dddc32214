package unnamed;

/**
 * What a drag gesture node drives (LambdaDispatcher kind 12; part of the Compose stand-in): type 0 an
 * anchored draggable state (AnchoredOffsetController), any other type a DraggableState (target).
 */
public final class DragTarget {
    public final int type;
    public final Object target;

    public DragTarget(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
