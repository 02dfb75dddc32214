package unnamed;

/**
 * The binding screen's restore dialog dismiss request (kind 0): hands false to the dialog's
 * callback, as its dismiss button does.
 */
public final class PresenceHandler implements Action {
    public final ValueCallback callback;
    public final byte kind;

    public PresenceHandler(ValueCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
