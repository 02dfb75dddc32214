package unnamed;

/*
 * A media session's owner as DispatchRunnable kind 3 reaches it (a library class the decompiled
 * line named SessionController, which is the app's upload/camera session class): the listener
 * each session event is handed to.
 */
public class SessionEventOwner {
    /* Told of each session event. */
    public interface EventListener {
        void onEvent(SessionEvent event);
    }

    public EventListener eventListener;

    public SessionEventOwner(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
