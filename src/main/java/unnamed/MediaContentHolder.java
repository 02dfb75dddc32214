/*
 * Holds every argument of one call to CoroutineScopes2.a so that the call can be repeated later
 * with a new composer. invoke casts its first argument to the composer, ignores the second, and
 * passes the stored values on in their original order before returning Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * This restart block re-runs the AlertDialog (CoroutineScopes2.a) with every captured argument.
 */
public final class MediaContentHolder implements SuspendFunction2 {
    public final int $$changed;
    public final int $$default;
    public final aj0 $colors;
    public final ComposeModifier $modifier;
    public final aj0 $shapes;
    public final PaddingMarker $sub;
    public final long $tSize;
    public final long $tSize1;
    public final long $tSize2;
    public final long $tSize3;
    public final ShapeData $typography;
    public final aj0 $value;
    public final Action $content;
    public final aj0 $state;

    /**
     * Stores all fourteen values as they are given; the fields are final, so each replay uses
     * exactly the arguments of the first call.
     */
    public MediaContentHolder(Action $content, aj0 $state, ComposeModifier $modifier, aj0 $value, aj0 $colors, aj0 $shapes, ShapeData $typography, long $tSize, long $tSize1, long $tSize2, long $tSize3, PaddingMarker $sub, int $$changed, int $$default) {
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
        ot1 composer = (ot1) p0;
        // Bit 0 is set on the stored changed mask before it goes through updateChangedFlags, while
        // the default mask is passed on untouched.
        int changedFlags = ContextDisplayInfo.updateChangedFlags($$changed | 1);
        int defaultFlags = $$default;
        CoroutineScopes2.a($content, $state, $modifier, $value, $colors, $shapes, $typography, $tSize, $tSize1, $tSize2, $tSize3, $sub, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
