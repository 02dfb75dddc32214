package unnamed;

// Reads the current value of a state; kind 0 yields a float, otherwise the packed value itself.
public final class ValueSupplier implements nr1 {

    public final byte kind;
    public final StateHolder3 state;

    public ValueSupplier(StateHolder3 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        StateHolder3 state = this.state;
        switch (kind) {
            case 0:
                // Kind 0 needs a Number in the state and unboxes it; another type throws
                // ClassCastException.
                return ((Number) state.getValue()).floatValue();
            default:
                {
                    // Any non-zero kind returns the PackedPosition object itself; another value
                    // type throws ClassCastException.
                    Angle value = (Angle) state.getValue();
                    long packed = value.raw;
                    return value;
                }
        }
    }
}
