package unnamed;

/**
 * An action that sets a state to a fixed value when run (the main screen hides its privacy consent
 * once the consent has been stored: TaskRunnable kind 0).
 */
public final class StateSetter implements Action {
    public final StateHolder3 state;
    public final Object value;

    public StateSetter(StateHolder3 state, Object value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public Object invoke() {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
