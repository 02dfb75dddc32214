package unnamed;

import kotlin.Unit;

/**
 * The restart block BadgeIndicator.showProgress (Material 3's pull-to-refresh Indicator) leaves in
 * its scope (part of the Compose stand-in): runs the indicator again with the same arguments,
 * forced.
 */
public final class ShowProgressBlock implements SuspendFunction2 {
    public final BadgeIndicator indicator;
    public final ComponentHolder state;
    public final boolean refreshing;
    public final ComposeModifier modifier;
    public final long containerColor;
    public final long color;
    public final float threshold;
    public final int changed;

    public ShowProgressBlock(BadgeIndicator indicator, ComponentHolder state, boolean refreshing, ComposeModifier modifier,
            long containerColor, long color, float threshold, int changed) {
        this.indicator = indicator;
        this.state = state;
        this.refreshing = refreshing;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.color = color;
        this.threshold = threshold;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        indicator.showProgress(state, refreshing, modifier, containerColor, color, threshold, (ComposerImpl) composer,
                ContextDisplayInfo.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
