package unnamed;

import kotlin.Unit;

/**
 * This restart block re-runs ContentRenderer.render with every captured argument.
 */
public final class MediaContentHolder implements SuspendFunction2 {
    public final int $$changed;
    public final int $$default;
    public final ComposableSlot $colors;
    public final ComposeModifier $modifier;
    public final ComposableSlot $shapes;
    public final DialogSettings $sub;
    public final long $tSize;
    public final long $tSize1;
    public final long $tSize2;
    public final long $tSize3;
    public final ShapeData $typography;
    public final ComposableSlot $value;
    public final Action $content;
    public final ComposableSlot $state;

    public MediaContentHolder(Action $content, ComposableSlot $state, ComposeModifier $modifier, ComposableSlot $value, ComposableSlot $colors, ComposableSlot $shapes, ShapeData $typography, long $tSize, long $tSize1, long $tSize2, long $tSize3, DialogSettings $sub, int $$changed, int $$default) {
        this.$content = $content;
        this.$state = $state;
        this.$modifier = $modifier;
        this.$value = $value;
        this.$colors = $colors;
        this.$shapes = $shapes;
        this.$typography = $typography;
        this.$tSize = $tSize;
        this.$tSize1 = $tSize1;
        this.$tSize2 = $tSize2;
        this.$tSize3 = $tSize3;
        this.$sub = $sub;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        // Bit 0 is set so the re-run is forced rather than skipped as unchanged. Default flags
        // pass through without that bit.
        int changedFlags = ContextDisplayInfo.updateChangedFlags($$changed | 1);
        int defaultFlags = ContextDisplayInfo.updateChangedFlags($$default);
        // The argument order here must match render's parameter order exactly. Several slots share
        // a type, so a swap would still compile.
        ContentRenderer.render($content, $state, $modifier, $value, $colors, $shapes, $typography, $tSize, $tSize1, $tSize2, $tSize3, $sub, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
