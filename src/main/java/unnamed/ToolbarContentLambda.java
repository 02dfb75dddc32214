package unnamed;

import kotlin.Unit;

/**
 * Re-runs the toolbar with the arguments it captured.
 */
public final class ToolbarContentLambda implements SuspendFunction2
{
    public final ToolbarState state;
    public final ComposeModifier scrollBehavior;
    public final boolean enabled;
    public final ToolbarColors colors;
    public final Transformer navIcon;
    public final Transformer actions;
    public final ComposableLambda title;
    public final ComposableLambda subtitle;
    public final ComposableLambda contentColor;
    public final int changedBits;
    
    public ToolbarContentLambda(final ToolbarState state, final ComposeModifier scrollBehavior, final boolean enabled, final ToolbarColors colors, final Transformer navIcon, final Transformer actions, final ComposableLambda title, final ComposableLambda subtitle, final ComposableLambda contentColor, final int changedBits) {
        this.state = state;
        this.scrollBehavior = scrollBehavior;
        this.enabled = enabled;
        this.colors = colors;
        this.navIcon = navIcon;
        this.actions = actions;
        this.title = title;
        this.subtitle = subtitle;
        this.contentColor = contentColor;
        this.changedBits = changedBits;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The captured changedBits, with the lowest bit forced on, are passed in instead.
        final int flags = ContextDisplayInfo.normalizeFlags(this.changedBits | 0x1);
        ToolbarComposables.toolbar(this.state, this.scrollBehavior, this.enabled, this.colors, this.navIcon, this.actions, this.title, this.subtitle, this.contentColor, composer, flags);
        return Unit.INSTANCE;
    }
}
