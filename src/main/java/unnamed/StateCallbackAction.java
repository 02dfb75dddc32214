package unnamed;

import kotlin.Unit;

/** ComposeContentLambda2 kind 5's button action: hands the state's current value to the callback. */
public final class StateCallbackAction implements Action {
    public final ValueCallback callback;
    public final MutableValueState state;

    public StateCallbackAction(ValueCallback callback, MutableValueState state, byte kind) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        callback.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
