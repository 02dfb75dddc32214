package unnamed;

/**
 * Stand-in for Compose's bring-into-view request queue: a MutableVector of requests, served from
 * its end (the innermost request last added).
 */
public final class RequestPriorityQueue {
    public final NodeList items = new NodeList(new Object[16]);

    public void enqueue(ScrollRequest request) {
        items.add(request);
    }

    public boolean isEmpty() {
        return items.size == 0;
    }
}
