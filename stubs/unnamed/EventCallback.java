package unnamed;

/**
 * Stand-in for the library callback that receives an event with its code (ForwardingListener
 * hands each on to an EventReceiver; EntryIndex keeps one).
 */
public interface EventCallback {
    void onEvent(EventData event, int code);
}
