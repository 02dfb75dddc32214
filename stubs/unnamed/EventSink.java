package unnamed;

/* Where session events are published. */
public interface EventSink {
    void publish(SessionEvent event);
}
