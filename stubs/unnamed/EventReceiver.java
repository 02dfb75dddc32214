package unnamed;

/**
 * Stand-in for the receiver a ForwardingListener forwards events and their codes to.
 */
public interface EventReceiver {
    void onEvent(EventData event, int code);
}
