/*
 * Holds the arguments and the changed and defaults masks of one UiHelpers.AnimatedSelectionRing
 * call, and repeats that call on the composer given to invoke.
 */
package unnamed;

/**
 * The recompose lambda of UiHelpers.AnimatedSelectionRing (a radio button): shows it again with the arguments it
 * was first called with.
 */
public final class j14 implements SuspendFunction2 {
    private final boolean selected;
    private final ComposeModifier modifier;
    private final boolean enabled;
    private final RadioButtonColors colors;
    private final int changed;
    private final int defaults;

    public j14(boolean selected, ComposeModifier modifier, boolean enabled, RadioButtonColors colors, int changed, int defaults) {
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only changed gets its lowest bit set (4 becomes 5) and goes through updateChangedFlags.
        // defaults is passed as stored.
        UiHelpers.AnimatedSelectionRing(selected, modifier, enabled, colors, (ot1) composer,
                ContextDisplayInfo.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
