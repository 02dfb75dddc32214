package unnamed;

/* The outcome of the last finished frame send. */
public final class SendResult {
    public final long frameId;
    public final boolean delivered;
    public final long finishedAtNanos;

    public SendResult(long frameId, boolean delivered, long finishedAtNanos) {
        this.frameId = frameId;
        this.delivered = delivered;
        this.finishedAtNanos = finishedAtNanos;
    }
}
