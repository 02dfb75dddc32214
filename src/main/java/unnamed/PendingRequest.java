/*
 * Mutable request record. Each instance gets its own CanvasDrawer, while listener and handle stay
 * null until assigned.
 */
package unnamed;

public final class PendingRequest {
    public long startTime;
    public boolean cancelled;
    public final CanvasDrawer queue;
    public CanvasRenderer listener;
    public gd handle;

    public PendingRequest() {
        this.startTime = 0L;
        this.cancelled = false;
        this.queue = new CanvasDrawer();
    }
}
