package unnamed;

/**
 * The frame UiHelpers.DrawTextLayer draws around its text while the text is being edited: a thin
 * white outline of the text's box (size px), centred offset px from the layer's centre and turned
 * with the text (the style's rotation).
 */
public final class pt2 implements ValueCallback {
    private final long offset;
    private final BadgeStyle style;
    private final long size;

    public pt2(long offset, BadgeStyle style, long size) {
        this.offset = offset;
        this.style = style;
        this.size = size;
    }

    @Override
    public Object invoke(Object value) {
        DrawingScope scope = (DrawingScope) value;
        long centre = Angle.f(DrawScopes.center(scope), offset);
        long topLeft = Angle.e(centre, Angle.g(0.5f, size));
        float stroke = DrawScopes.toPx(scope, 1f);
        DrawScopes.rotate(scope, style.getRotation(), centre,
                () -> DrawScopes.drawRect(scope, ColorConstants.f, topLeft, size, new StrokeStyle(stroke, 0.0F, 0, 0, 30)));
        return UnitValue.INSTANCE;
    }
}
