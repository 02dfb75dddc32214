/*
 * Captures the arguments of one UploadModeSelector call; invoking it with a composer calls the
 * selector again with exactly those values.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of MediaComposablesKt.UploadModeSelector: runs it again with the captured arguments. */
public final class UploadModeSelectorRecomposer implements ds1 {
    public final boolean enabled;
    public final ValueCallback onSelect;
    public final f83 modifier;
    public final boolean large;
    public final boolean active;
    public final int changed;

    public UploadModeSelectorRecomposer(boolean enabled, ValueCallback onSelect, f83 modifier, boolean large, boolean active, int changed) {
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.large = large;
        this.active = active;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured flags get their lowest bit set (changed | 1) before
        // BitUtils.updateChangedFlags; changedArg is not read, and composer is cast to ot1.
        MediaComposablesKt.UploadModeSelector(enabled, onSelect, modifier, large, active, (ot1) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
