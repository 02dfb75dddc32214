package unnamed;

/* A queue's owner with the one request in flight (null when none). */
public class RequestTracker {
    public Object pendingRequest;
}
