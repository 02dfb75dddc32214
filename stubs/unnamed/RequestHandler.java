package unnamed;

/** Stand-in for a camera library's request processor: takes one queued request. */
public interface RequestHandler {
    void handle(QueuedRequest request);
}
