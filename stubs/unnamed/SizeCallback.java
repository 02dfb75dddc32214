package unnamed;

/**
 * Stand-in for the Compose runtime's MutableFloatState (part of the Compose stand-in): a float held
 * in an observable state, so a composition that reads it runs again when it is set.
 */
public class SizeCallback extends ObservableState {
    public SizeCallback(float value) {
        super(Float.valueOf(value));
    }

    public float get() {
        Object value = getValue();
        return value == null ? 0.0f : ((Number) value).floatValue();
    }

    public void set(float value) {
        setValue(Float.valueOf(value));
    }

    /** floatValue (the Kotlin property): the value. */
    public float getFloatValue() {
        return get();
    }

    public void setFloatValue(float value) {
        set(value);
    }

    /** The current value, under the name DispatchTask kind 3 reads it. */
    public float current() {
        return get();
    }
}
