package unnamed;

/**
 * Stand-in for the Compose runtime's RememberObserverHolder (part of the Compose stand-in), under
 * the name its callers use: how a remembered RememberObserver sits in a slot; value is the
 * remembered object.
 */
public final class StateRef {
    public final Object value;

    public StateRef(Object value) {
        this.value = value;
    }
}
