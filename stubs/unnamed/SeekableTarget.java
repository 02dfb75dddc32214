package unnamed;

/**
 * Stand-in for Compose animation's MutableTransitionState (part of the Compose stand-in), under
 * the name its caller (TransitionState, the copy of Compose's Transition) tests for: a transition
 * state whose current and target states are both observable and settable. The Transition moves
 * its current state itself (updateTarget, the call it makes when it starts from or settles on a
 * state); targetState is what the app sets to start a transition.
 */
public final class SeekableTarget extends CoroutineScopeRef {
    public final MutableFlag currentState;
    public final MutableFlag targetState;

    public SeekableTarget(Object initialState) {
        this.currentState = new ObservableState(initialState);
        this.targetState = new ObservableState(initialState);
    }

    @Override
    public Object k() {
        return currentState.getValue();
    }

    @Override
    public Object getTargetState() {
        return targetState.getValue();
    }

    /** Sets the current state (Compose's internal currentState setter, as the Transition calls it). */
    @Override
    public void updateTarget(Object state) {
        currentState.setValue(state);
    }

    public void setTargetState(Object target) {
        targetState.setValue(target);
    }
}
