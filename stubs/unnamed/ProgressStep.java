package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the layout block of Material 3's pull-to-refresh IndicatorBox (part of the Compose
 * stand-in): measures the box's content with the given constraints, takes its size, and places it
 * moved down by how far the list was pulled: distanceFraction x maxDistance (in pixels) less the
 * content's height, so at rest it sits just above the top edge. Elevation and shape are kept for
 * the shadow and clip, which the stand-in does not draw.
 */
public final class ProgressStep implements Function3<Object, Object, Object, Object> {
    public final ComponentHolder state;
    public final boolean refreshing;
    public final float maxDistance;
    public final float elevation;
    public final ShapeSpec shape;

    public ProgressStep(ComponentHolder state, boolean refreshing, float maxDistance, float elevation, ShapeSpec shape) {
        this.state = state;
        this.refreshing = refreshing;
        this.maxDistance = maxDistance;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object scopeArg, Object measurable, Object constraints) {
        fr2 scope = (fr2) scopeArg;
        pq3 placeable = ((zq2) measurable).y(((Number) constraints).longValue());
        Object value = state.animator.getValue();
        float fraction = value instanceof Number ? ((Number) value).floatValue() : 0f;
        int offsetY = Math.round(fraction * scope.roundToPx(maxDistance) - placeable.X);
        return scope.L(placeable.W, placeable.X, hc1.W, placementScope -> {
            oq3.g((oq3) placementScope, placeable, 0, offsetY);
            return kotlin.Unit.INSTANCE;
        });
    }
}
