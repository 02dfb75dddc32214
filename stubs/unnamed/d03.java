package unnamed;

/*
 * The media library's source event forwarder under its obfuscated name: X.i is the listener told
 * e(windowIndex, periodId, event) of each downstream format change.
 */
public class d03 {
    /* The event listener (i) of the forwarder's owner (X). */
    public interface EventListener {
        void e(Integer windowIndex, sz2 periodId, nu2 event);
    }

    /* The forwarder's owner. */
    public static class Owner {
        public EventListener i;
    }

    public final Owner X = new Owner();
}
