package unnamed;

/**
 * Stand-in for Compose foundation's DraggableAnchorsNode (part of the Compose stand-in), as its
 * layout block (LambdaDispatcher kind 11) reads it: the anchored draggable state whose offset places
 * the content, and the axis it moves on.
 */
public final class MeasureState {
    public final AnchoredOffsetController offsetController;
    public final ScrollAxis orientation;

    public MeasureState(AnchoredOffsetController offsetController, ScrollAxis orientation) {
        this.offsetController = offsetController;
        this.orientation = orientation;
    }
}
