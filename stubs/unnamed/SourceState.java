package unnamed;

/**
 * Stand-in for the state that SwitchingSuspendFunction's kind 3 maps to a value
 * (ResultKtHelper.convert); its library can't be told from the one caller: a state holding a value.
 */
public final class SourceState {
    public final Object value;

    public SourceState(Object value) {
        this.value = value;
    }
}
