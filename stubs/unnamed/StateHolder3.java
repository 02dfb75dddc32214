package unnamed;

/**
 * Stand-in for the Compose runtime's State / MutableState (part of the Compose stand-in): a value
 * that a composition reads and that recomposes it when written. MutableState and ObservableState
 * are the same thing under the app's other names; StateFactory.mutableStateOf makes them.
 */
public interface StateHolder3 extends ValueState {
    Object getValue();

    void setValue(Object value);
}
