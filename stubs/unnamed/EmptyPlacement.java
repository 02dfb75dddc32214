package unnamed;

/**
 * A placement block (kind 18) for a layout without children: it places nothing (part of the
 * Compose stand-in).
 */
public final class EmptyPlacement implements ValueCallback {
    public final byte kind;

    public EmptyPlacement(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
