package unnamed;

/**
 * A video preview's onReset (kind 21), run when its player view is kept for another item: the
 * view shows its next player once the update sets it, so nothing is reset here.
 */
public final class BooleanCallback2 implements ValueCallback {
    public final byte kind;

    public BooleanCallback2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return UnitValue.INSTANCE;
    }
}
