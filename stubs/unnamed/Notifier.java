package unnamed;

/* Stand-in for a media library's ListenerSet.Event: what is told to each listener (invoke). */
public interface Notifier {
    void invoke(Object listener);
}
