package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a camera library's capture request queue: requests by their stage, under one lock. */
public final class CaptureRequestQueue {
    public final Object lock = new Object();
    public final List<CaptureQueueItem> pendingRequests = new ArrayList<>();
    public final List<CaptureQueueItem> activeRequests = new ArrayList<>();
    public final List<CaptureQueueItem> finishedRequests = new ArrayList<>();
    public final List<CaptureQueueItem> abortedRequests = new ArrayList<>();
    public boolean running;

    public void enqueue(CaptureQueueItem request) {
        synchronized (lock) {
            pendingRequests.add(request);
            running = true;
        }
    }
}
