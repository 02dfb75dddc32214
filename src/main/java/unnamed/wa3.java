package unnamed;

/**
 * Small lambdas told apart by kind (one class for several call sites):
 * - 7: the drawing of UiHelpers.AnimatedSelectionRing (a radio button): a 2 dp ring in the
 *   current color (color, a state of ColorConstants) filling the 20 dp box, and inside it the dot,
 *   whose radius in dp (dotRadius, a state of Float, 0 when unselected) the ring animates.
 * Kind 19 (ComposeContentLambda's effect) belongs to a file still pending and is not written yet:
 * it fails loudly.
 */
public final class wa3 implements ValueCallback {
    private final Object first;
    private final Object second;
    private final byte kind;

    public wa3(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 7) {
            throw new IllegalStateException("wa3 kind " + kind + " is not written");
        }
        DrawingScope scope = (DrawingScope) value;
        long color = ((ColorConstants) ((StateHolder3) first).getValue()).value;
        float dotRadius = DrawScopes.toPx(scope, ((Number) ((StateHolder3) second).getValue()).floatValue());
        float stroke = DrawScopes.toPx(scope, 2.0F);
        float radius = DrawScopes.toPx(scope, StyleDefaults.RADIO_ICON_SIZE / 2.0F) - stroke / 2.0F;
        DrawScopes.drawCircle(scope, color, radius, 0L, new StrokeStyle(stroke, 0.0F, 0, 0, 14), 4);
        if (dotRadius > 0.0F) {
            DrawScopes.drawCircle(scope, color, dotRadius - stroke / 2.0F, 0L, null, 4);
        }
        return UnitValue.INSTANCE;
    }
}
