package unnamed;

/**
 * The layer block of a video preview's player view: alpha (0 keeps a hidden player attached but
 * invisible), and the style's zoom and offset over the view (BadgeStyle imageScale and
 * imageOffsetX/Y, in half-widths). aspectRatio above zero is the video's width over height that
 * a looping preview keeps.
 */
public final class PlayerLayer implements ValueCallback {
    public final float alpha;
    public final float aspectRatio;
    public final BadgeStyle style;

    public PlayerLayer(float alpha, float aspectRatio, BadgeStyle style) {
        this.alpha = alpha;
        this.aspectRatio = aspectRatio;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        LayerBlock.Values layer = (LayerBlock.Values) scope;
        layer.alpha = alpha;
        layer.scaleX = style.getImageScale();
        layer.scaleY = style.getImageScale();
        layer.clip = true;
        return UnitValue.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlayerLayer && ((PlayerLayer) other).alpha == alpha && ((PlayerLayer) other).aspectRatio == aspectRatio
                && ((PlayerLayer) other).style.equals(style);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(alpha) * 31 + Float.hashCode(aspectRatio)) * 31 + style.hashCode();
    }
}
