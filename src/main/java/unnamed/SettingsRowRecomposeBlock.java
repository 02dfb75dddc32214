/*
 * Holds every argument of one SettingsRow call as final fields, so that each invoke repeats that
 * same call with whatever Composer it is given.
 */
package unnamed;

import kotlin.Unit;

/**
 * The restart block of SettingsItemsKt.SettingsRow: runs it again with the arguments of the last call.
 */
public final class SettingsRowRecomposeBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int titleRes;
    public final String subtitle;
    public final boolean loading;
    public final boolean showBadge;
    public final boolean compact;
    public final float minHeight;
    public final Action action;
    public final int changed;
    public final int defaults;

    public SettingsRowRecomposeBlock(int titleRes, String subtitle, boolean loading, boolean showBadge, boolean compact, float minHeight,
            Action action, int changed, int defaults) {
        this.titleRes = titleRes;
        this.subtitle = subtitle;
        this.loading = loading;
        this.showBadge = showBadge;
        this.compact = compact;
        this.minHeight = minHeight;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is only cast to Integer, so a null or non-Integer value fails at once;
     * its number is never used.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // Bit 0 of the stored changed flags is set before ContextDisplayInfo.updateChangedFlags,
        // and defaults goes through exactly as stored.
        SettingsItemsKt.SettingsRow(this.titleRes, this.subtitle, this.loading, this.showBadge, this.compact, this.minHeight, this.action,
                (Composer) o, ContextDisplayInfo.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
