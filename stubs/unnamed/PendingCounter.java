package unnamed;

/*
 * A count of pending pieces of work kept on its owner's thread (TaggedRunnable kind 22 counts one
 * down when a posted piece is done); idle when it is back at zero.
 */
public class PendingCounter {
    public int pendingCount;

    public void add() {
        pendingCount++;
    }

    public boolean isIdle() {
        return pendingCount == 0;
    }
}
