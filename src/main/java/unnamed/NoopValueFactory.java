package unnamed;

/** The click action MediaThumbnail gives its video preview (kind 0): a thumbnail's player has nothing to do on a click. */
public final class NoopValueFactory implements Action {
    public final byte kind;

    public NoopValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
