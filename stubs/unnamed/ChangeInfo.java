package unnamed;

/**
 * Stand-in for RecyclerView DefaultItemAnimator's ChangeInfo: an item changing from oldHolder to
 * newHolder, moving from (fromX, fromY) to (toX, toY).
 */
public final class ChangeInfo {
    public ViewHolderRef oldHolder;
    public ViewHolderRef newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ChangeInfo(ViewHolderRef oldHolder, ViewHolderRef newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
