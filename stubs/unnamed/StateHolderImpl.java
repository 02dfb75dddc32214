package unnamed;

/**
 * Stand-in for the Compose runtime's SnapshotMutableStateImpl (part of the Compose stand-in): a
 * snapshot state (ObservableState) with the equivalence policy it was made with, which a saver keeps
 * when it saves the state.
 */
public class StateHolderImpl extends ObservableState {
    private final EquivalencePolicy policy;

    public StateHolderImpl(Object value, EquivalencePolicy policy) {
        super(value);
        this.policy = policy;
    }

    public EquivalencePolicy policy() {
        return policy;
    }

    @Override
    public void setValue(Object newValue) {
        if (policy != null && policy.areEquivalent(peek(), newValue)) {
            return;
        }
        super.setValue(newValue);
    }
}
