package unnamed;

import kotlin.Unit;

/**
 * A row's click: hands the row's number (the value its renderer was built with) to the callback
 * the list was given (IconButtonRenderer remembers one per row).
 */
public final class ClickAction implements Action {
    public final ValueCallback callback;
    public final int value;

    public ClickAction(ValueCallback callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
