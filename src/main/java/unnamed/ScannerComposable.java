/*
 * Stores the arguments of one ShowLabelChip call so that invoke can repeat the call with a new
 * applier.
 */
package unnamed;

import kotlin.Unit;

/**
 * Re-invokes ShowLabelChip with the captured arguments when Compose restarts this group.
 */
public final class ScannerComposable implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Action onClick;
    public final f83 modifier;
    public final int changed;

    public ScannerComposable(String title, String subtitle, boolean enabled, Action onClick, f83 modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object obj, Object obj2) {
        final ot1 applier = (ot1) obj;
        // The low bit is forced on in the captured changed mask before BitUtils.updateChangedFlags
        // derives the flags for the repeated call.
        int flags = BitUtils.updateChangedFlags(this.changed | 1);
        MediaComposablesKt.ShowLabelChip(this.title, this.subtitle, this.enabled, this.onClick, this.modifier, applier, flags);
        // The second argument is never read.
        return Unit.INSTANCE;
    }
}
