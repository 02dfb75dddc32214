package unnamed;

import android.view.View;

/**
 * The view update of ComposeContentLambda kind 5 (see o12): hands the state's current value to the
 * hosted view as its tag on each update.
 */
public final class vf implements ValueCallback {
    private final rc3 valueState;
    private final byte kind;

    public vf(rc3 valueState, byte kind) {
        this.valueState = valueState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        ((View) view).setTag(valueState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
