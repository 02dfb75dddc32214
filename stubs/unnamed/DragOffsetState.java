package unnamed;

/** The drag state a drag-gesture lambda (SwitchLambda kind 28) writes: offset is the latest drag amount (a packed Offset). */
public final class DragOffsetState {
    public long offset;
}
