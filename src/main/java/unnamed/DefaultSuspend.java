package unnamed;

/** VideoPlayer's default onLoad (kind 11): a suspend callback that has nothing to do when the video loads. */
public final class DefaultSuspend implements SuspendFunction2 {
    public final byte kind;

    public DefaultSuspend(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
