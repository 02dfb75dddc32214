package unnamed;

/**
 * An action over a boolean state (kind 4: the dismissal of the binding screen's help sheet, in
 * EntryContent): flips the state, so the open sheet (true) closes.
 */
public final class ToggleAction implements Action {
    public final StateHolder3 state;
    public final byte kind;

    public ToggleAction(StateHolder3 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
