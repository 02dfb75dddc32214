package unnamed;

/**
 * Stand-in for the end step of a Compose gesture settle (part of the Compose stand-in): run when
 * the settle started with velocity has finished; the node is no longer settling.
 */
public final class SettleCallback implements Action {
    public final ProgressTracker tracker;
    public final long velocity;

    public SettleCallback(ProgressTracker tracker, long velocity) {
        this.tracker = tracker;
        this.velocity = velocity;
    }

    @Override
    public Object invoke() {
        // A newer settle (another velocity) owns the state; only this one's end is recorded.
        if (tracker.velocity == velocity) {
            tracker.settling = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
