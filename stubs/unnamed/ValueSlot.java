package unnamed;

/**
 * Stand-in for a slot holding one value (PairHolder keeps two channels of them).
 */
public final class ValueSlot {
    public Object value;

    public ValueSlot() {
    }

    /** Puts callback in the slot (the listener the slot's owner calls), replacing the one before. */
    public void register(Object callback) {
        this.value = callback;
    }
}
