package unnamed;

/**
 * The graphics-layer lambda of UiHelpers.DrawTextLayer's text box (kind 17): the box is turned by
 * the style's rotation.
 */
public final class ju1 implements ValueCallback {
    private final BadgeStyle style;
    private final byte kind;

    public ju1(BadgeStyle style, byte kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((LayerProperties) layer).rotationZ = style.getRotation();
        return UnitValue.INSTANCE;
    }
}
