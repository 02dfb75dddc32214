package unnamed;

/* Stand-in for DefaultItemAnimator's MoveInfo: a holder moving from (fromX, fromY) to (toX, toY). */
public final class PendingMove {
    public final ViewHolderItem holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public PendingMove(ViewHolderItem holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
