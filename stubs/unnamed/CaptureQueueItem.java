package unnamed;

/** Stand-in for a camera library's queued request: the work to submit and whether it was cancelled. */
public final class CaptureQueueItem {
    public final Object request;
    public volatile boolean cancelled;

    public CaptureQueueItem(Object request) {
        this.request = request;
    }
}
