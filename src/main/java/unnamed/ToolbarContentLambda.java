/*
 * Stores nine arguments plus changed bits for RangeSliders.rangeSlider and passes them on
 * unchanged, in declared order, each time invoke receives a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Re-runs the range slider (RangeSlider) with the arguments it captured.
 */
public final class ToolbarContentLambda implements SuspendFunction2
{
    public final RangeSliderState state;
    public final ComposeModifier scrollBehavior;
    public final boolean enabled;
    public final SliderColors colors;
    public final MutableSharedFlow navIcon;
    public final MutableSharedFlow actions;
    public final ComposableLambda title;
    public final ComposableLambda subtitle;
    public final ComposableLambda contentColor;
    /**
     * Changed bits from the captured call; invoke sets bit 0 before normalizing them.
     */
    public final int changedBits;
    
    public ToolbarContentLambda(final RangeSliderState state, final ComposeModifier scrollBehavior, final boolean enabled, final SliderColors colors, final MutableSharedFlow navIcon, final MutableSharedFlow actions, final ComposableLambda title, final ComposableLambda subtitle, final ComposableLambda contentColor, final int changedBits) {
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
        // o2 is only unboxed and then dropped; the flags come from changedBits with bit 0 forced
        // on, e.g. changedBits 6 becomes 7 before normalizeFlags.
        final int flags = ContextDisplayInfo.normalizeFlags(this.changedBits | 0x1);
        RangeSliders.rangeSlider(this.state, this.scrollBehavior, this.enabled, this.colors, this.navIcon, this.actions, this.title, this.subtitle, this.contentColor, composer, flags);
        return Unit.INSTANCE;
    }
}
