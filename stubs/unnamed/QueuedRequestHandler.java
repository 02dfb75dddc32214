package unnamed;

/** Stand-in for a camera library's request processor: takes one queued request. */
public interface QueuedRequestHandler {
    void handle(CaptureQueueItem request);
}
