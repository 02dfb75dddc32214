package unnamed;

import kotlin.Unit;

/** The search bar's clear buttons (ComposeContentLambda2 kind 3, kinds 3 and 4): hand "" to the query's callback. */
public final class PressLambda implements Action {
    public final ValueCallback callback;
    public final byte kind;

    public PressLambda(ValueCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke("");
        return Unit.INSTANCE;
    }
}
