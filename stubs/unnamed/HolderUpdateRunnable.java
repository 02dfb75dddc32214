package unnamed;

/**
 * The Runnable an AndroidViewHolder posts to run its update block on the main thread
 * (ViewPropertyLambda kind 14): runs the Action it was given. kind is the lambda's tag.
 */
public final class HolderUpdateRunnable implements Runnable {
    public final Action action;
    public final byte kind;

    public HolderUpdateRunnable(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
