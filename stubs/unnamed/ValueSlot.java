package unnamed;

/**
 * Stand-in for a slot holding one value (PairHolder keeps two channels of them).
 */
public final class ValueSlot {
    public Object value;

    public ValueSlot() {
    }
}
