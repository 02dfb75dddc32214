package unnamed;

/*
 * Stand-in for a media library's ListenerSet.ListenerHolder: one listener (payload) of a listener
 * set, whether it was removed, whether an event reached it in this round (notified) and the
 * flags of the events it was told (listener: onRemoved(flag) records one).
 */
public final class Subscriber {
    public final Object payload;
    public boolean removed;
    public boolean notified;
    public final Flags listener = new Flags();

    public Subscriber(Object payload) {
        this.payload = payload;
    }

    /* The event flags told to the listener (FlagSet.Builder). */
    public static final class Flags {
        public final android.util.SparseBooleanArray flags = new android.util.SparseBooleanArray();

        public void onRemoved(int flag) {
            flags.append(flag, true);
        }
    }
}
