package unnamed;

import kotlin.Unit;

/**
 * The restart block BadgeIndicator.drawProgress (Material 3's pull-to-refresh IndicatorBox) leaves
 * in its scope (part of the Compose stand-in): runs the box again with the same arguments, forced.
 */
public final class DrawProgressBlock implements SuspendFunction2 {
    public final BadgeIndicator indicator;
    public final ComponentHolder state;
    public final boolean refreshing;
    public final ComposeModifier modifier;
    public final float maxDistance;
    public final ShapeSpec shape;
    public final long containerColor;
    public final float elevation;
    public final ComposableLambda content;
    public final int changed;

    public DrawProgressBlock(BadgeIndicator indicator, ComponentHolder state, boolean refreshing, ComposeModifier modifier,
            float maxDistance, ShapeSpec shape, long containerColor, float elevation, ComposableLambda content, int changed) {
        this.indicator = indicator;
        this.state = state;
        this.refreshing = refreshing;
        this.modifier = modifier;
        this.maxDistance = maxDistance;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        indicator.drawProgress(state, refreshing, modifier, maxDistance, shape, containerColor, elevation, content,
                (ComposerImpl) composer, ContextDisplayInfo.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
