package unnamed;

import kotlin.Unit;

/**
 * The change callback of the label chip's 28-sized input field (ComposeContentLambda2 kind 1,
 * kind 24): it captures nothing, so a change is taken and nothing else is done with it.
 */
public final class CallbackLambda implements ValueCallback {
    public final byte kind;

    public CallbackLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
