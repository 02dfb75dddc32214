package unnamed;

/** A drag gesture node's direction setting (LambdaDispatcher kind 12): reversed negates each drag delta. */
public final class DragDirection {
    public final boolean reversed;

    public DragDirection(boolean reversed) {
        this.reversed = reversed;
    }
}
