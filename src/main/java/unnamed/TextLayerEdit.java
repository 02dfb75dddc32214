package unnamed;

/**
 * An edit of the media editor's text layer, given to the layer's change callback (UiHelpers.
 * DrawTextLayer's callback takes a function from the current BadgeStyle to the edited one):
 * - kind 0, moved: the text's centre moves by a drag of delta px (the layer is half px across
 *   from its centre to its edge, the unit of textX/textY); it moves only as far as
 *   updateTextLayoutPosition lets it stay inside the layer;
 * - kind 1, turned and scaled: the rotate handle was dragged from handle to handle + delta (both
 *   px from the text's centre): the text turns by the angle between them and scales by the ratio
 *   of their lengths, under the same bounds;
 * - kind 2, deleted: the text is removed.
 * compact and handles are what updateTextLayoutPosition needs to measure the edited text's box.
 */
public final class TextLayerEdit implements ValueCallback {
    private final byte kind;
    private final long delta;
    private final long handle;
    private final float half;
    private final boolean compact;
    private final StateHolder3 handles;

    public TextLayerEdit(byte kind, long delta, long handle, float half, boolean compact, StateHolder3 handles) {
        this.kind = kind;
        this.delta = delta;
        this.handle = handle;
        this.half = half;
        this.compact = compact;
        this.handles = handles;
    }

    @Override
    public Object invoke(Object value) {
        BadgeStyle style = (BadgeStyle) value;
        if (kind == 2) {
            return BadgeStyleEdits.withText(style, "");
        }
        long centre = UiHelpers.computeCenteredOffset(style);
        if (kind == 0) {
            if (half <= 0f) {
                return style;
            }
            long moved = Angle.f(centre, Angle.g(1f / half, delta));
            return UiHelpers.updateTextLayoutPosition(compact, half, handles, style, moved, style.getTextScale(), style.getRotation());
        }
        float from = Angle.d(handle);
        long to = Angle.f(handle, delta);
        float length = Angle.d(to);
        if (from <= 0f || length <= 0f) {
            return style;
        }
        double turn = Math.toDegrees(Math.atan2(Angle.y(to), Angle.x(to)) - Math.atan2(Angle.y(handle), Angle.x(handle)));
        float rotation = (float) ((style.getRotation() + turn) % 360.0);
        float scale = style.getTextScale() * (length / from);
        return UiHelpers.updateTextLayoutPosition(compact, half, handles, style, centre, scale, rotation);
    }
}
