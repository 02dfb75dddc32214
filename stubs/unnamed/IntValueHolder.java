package unnamed;

/**
 * Stand-in for the Compose runtime's MutableIntState (part of the Compose stand-in): an int held in
 * an observable state, so a composition that reads it runs again when it is set.
 */
public class IntValueHolder extends ObservableState {
    public IntValueHolder(int value) {
        super(Integer.valueOf(value));
    }

    public int get() {
        Object value = getValue();
        return value == null ? 0 : ((Number) value).intValue();
    }

    public void set(int value) {
        setValue(Integer.valueOf(value));
    }
}
