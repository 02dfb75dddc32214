package unnamed;

/**
 * Part of the Compose stand-in: a queue that takes items to be handled together later
 * (DispatchingFunction kind 3 hands it one item).
 */
public interface BatchQueue {
    void enqueue(Object item);
}
