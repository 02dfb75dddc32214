/*
 * Stores the arguments and both masks of one UiHelpers.ShowIconWithLabel call, and repeats that
 * call on the composer passed to invoke, then returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * The recompose lambda of UiHelpers.ShowIconWithLabel: shows it again with the arguments it was
 * first called with.
 */
public final class lt2 implements SuspendFunction2 {
    private final int icon;
    private final int label;
    private final ComposeModifier modifier;
    private final boolean flag;
    private final float value;
    private final int changed;
    /**
     * Forwarded exactly as stored, without going through updateChangedFlags.
     */
    private final int defaults;

    public lt2(int icon, int label, ComposeModifier modifier, boolean flag, float value, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.flag = flag;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changed gets bit 0 OR-ed in (2 becomes 3) before updateChangedFlags, and the composer
        // must be an ot1 or the cast throws.
        UiHelpers.ShowIconWithLabel(icon, label, modifier, flag, value, (ot1) composer, ContextDisplayInfo.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
