package unnamed;

/** Stand-in for a node that keeps the latest value handed to it in a state (SwitchFunction2 kind 24). */
public final class StateValueHolder {
    public final ObservableState state = new ObservableState(null);
}
