package unnamed;

/* Stands in for the media library's ListenerSet.Event: something done to each listener of a set. */
public interface ListenerSetEvent {
    void invoke(Object listener);
}
