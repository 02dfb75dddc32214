package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view factory of ComposeContentLambda kind 5 (a Scaffold body hosting an Android view).
 * Nothing in the code creates that kind, so which view it was is not known: the factory hosts a
 * plain FrameLayout and keeps it in the first state, where the screen's other code can reach it.
 */
public final class o12 implements ValueCallback {
    private final rc3 viewState;
    private final rc3 valueState;
    private final byte kind;

    public o12(rc3 viewState, rc3 valueState, byte kind) {
        this.viewState = viewState;
        this.valueState = valueState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        FrameLayout view = new FrameLayout((Context) context);
        view.setTag(valueState.getValue());
        viewState.setValue(view);
        return view;
    }
}
