package unnamed;

/** Stand-in for a Compose node holding a ValuesStore in holder.value (ActionDispatcher's last kind). */
public final class NodeHolder {
    /** The node's slot for its store. */
    public static final class Slot {
        public Object value;
    }

    public final Slot holder = new Slot();
}
