package unnamed;

/**
 * Stand-in for the Compose runtime's change-list Operation (part of the Compose stand-in): one
 * kind of change a composition records and later applies. ints and objects are how many int and
 * object arguments the operation takes; the constructor's mask (bit 1: ints, bit 2: objects) sets
 * the masked counts to their default 0, as the Kotlin default-argument constructor does. execute
 * applies the change to the applier, the slot table being written and the remember manager.
 */
public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    /** The operation's name (its class's simple name), as change-list dumps print it. */
    public String getName() {
        return getClass().getSimpleName();
    }

    /**
     * Applies this operation: arguments holds its recorded arguments, applier the node tree, slots
     * the slot table being edited, rememberManager the remembered values entering or leaving, and
     * errorContext (may be null) the source information for errors.
     */
    public abstract void dispatch(Object arguments, ListChangeListener applier, SlotEditor slots, SlotLifecycleTracker rememberManager, Object errorContext);
}
