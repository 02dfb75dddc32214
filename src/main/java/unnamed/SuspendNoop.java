package unnamed;

/** The result callback MediaEntry gives a fallback item (kind 24): results of fallback media reach nobody. */
public final class SuspendNoop implements SuspendFunction3 {
    public final byte kind;

    public SuspendNoop(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return UnitValue.INSTANCE;
    }
}
