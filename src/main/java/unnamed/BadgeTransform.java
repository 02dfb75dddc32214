package unnamed;

/**
 * The modifier element that lays a media image out as the badge shows it: the style's zoom
 * (imageScale times scale) and its offset (imageOffsetX/Y, in half-widths of the layout). An
 * aspectRatio above zero is the picture's width over height, which the layer keeps. The Compose
 * stand-in does not draw layers; the values are kept for the views that apply them.
 */
public final class BadgeTransform extends ModifierParts.Element {
    public final float scale;
    public final float aspectRatio;
    public final BadgeStyle style;

    public BadgeTransform(float scale, float aspectRatio, BadgeStyle style) {
        this.scale = scale;
        this.aspectRatio = aspectRatio;
        this.style = style;
    }

    /** The zoom the layer applies. */
    public float scaleFactor() {
        return scale * style.getImageScale();
    }

    /** The horizontal shift in pixels for a layout width. */
    public float translationX(int width) {
        return style.getImageOffsetX() * width / 2.0F;
    }

    /** The vertical shift in pixels for a layout height. */
    public float translationY(int height) {
        return style.getImageOffsetY() * height / 2.0F;
    }

    /** Applies the transform to a view of the given size. */
    public void applyTo(android.view.View view) {
        float factor = scaleFactor();
        view.setScaleX(factor);
        view.setScaleY(factor);
        view.setTranslationX(translationX(view.getWidth()));
        view.setTranslationY(translationY(view.getHeight()));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BadgeTransform)) {
            return false;
        }
        BadgeTransform o = (BadgeTransform) other;
        return o.scale == scale && o.aspectRatio == aspectRatio && o.style.equals(style);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(scale) * 31 + Float.hashCode(aspectRatio)) * 31 + style.hashCode();
    }
}
