package unnamed;

/**
 * The graphics-layer lambda of UiHelpers.ShowIconWithLabel's icon (kind 0): the icon is turned by
 * the given angle in degrees (the rotate handle shows the text's rotation).
 */
public final class kt2 implements ValueCallback {
    private final float rotation;
    private final byte kind;

    public kt2(float rotation, byte kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((LayerProperties) layer).rotationZ = rotation;
        return UnitValue.INSTANCE;
    }
}
