package unnamed;

/*
 * Stands in for the media library's ListenerSet.IterationFinishedEvent: told, per listener, the
 * set of events (by flag) sent to it since the last flush.
 */
public interface ListenerFlushEvent {
    void handleEvents(Object listener, FlagSet events);
}
