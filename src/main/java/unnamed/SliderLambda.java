/*
 * Re-invokes ProgressIndicators.determinate with the captured value provider, modifier, colors and
 * fractions, passing the composer received as invoke's first argument. The change mask is always
 * the constant 27697 passed through updateChangedFlags. The incoming int is only unboxed and
 * otherwise ignored, and the constructor's final int parameter is never stored.
 */
package unnamed;

import kotlin.Unit;

public final class SliderLambda implements SuspendFunction2 {
    public final Action $valueProvider;
    public final ComposeModifier $modifier;
    public final long $startColor;
    public final float $startFraction;
    public final long $endColor;
    public final float $endFraction;

    public SliderLambda(Action action, ComposeModifier modifier, long startColor, float startFraction, long endColor, float endFraction, int i) {
        this.$valueProvider = action;
        this.$modifier = modifier;
        this.$startColor = startColor;
        this.$startFraction = startFraction;
        this.$endColor = endColor;
        this.$endFraction = endFraction;
    }

    @Override
    public final Object invoke(Object primary, Object tertiary) {
        Composer c = (Composer) primary;
        ((Integer) tertiary).intValue();
        // The mask does not depend on the caller's flags.
        int $$changed = ContextDisplayInfo.updateChangedFlags(27697);
        ProgressIndicators.determinate(this.$valueProvider, this.$modifier, this.$startColor, this.$startFraction, this.$endColor, this.$endFraction, c, $$changed);
        return Unit.INSTANCE;
    }
}
