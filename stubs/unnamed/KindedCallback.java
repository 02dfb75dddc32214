package unnamed;

/**
 * Stand-in for Compose UI's NoOpUpdate (part of the Compose stand-in): the update an AndroidView
 * gets when its caller has nothing to change on the view after it is made; invoked with the view,
 * it leaves it as it is.
 */
public final class KindedCallback implements ValueCallback {
    public final byte kind;

    public KindedCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return UnitValue.INSTANCE;
    }
}
