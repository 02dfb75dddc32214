package unnamed;

/** Stand-in for a kotlinx channel's non-suspending send (offer/trySend): true when the value was queued. */
public interface CommandQueue {
    boolean offer(Object value);
}
