/*
 * Holds every argument of one SettingsSurface call, including the content lambda and the
 * background color, so that invoke can repeat that call with the Composer it is given.
 */
package unnamed;

import kotlin.Unit;

/**
 * The restart block of SettingsItemsKt.SettingsSurface: runs it again with the arguments of the last call.
 */
public final class SettingsSurfaceRecomposeBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int titleRes;
    public final Action action;
    public final boolean highlighted;
    public final boolean showBadge;
    public final boolean compact;
    public final long background;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public SettingsSurfaceRecomposeBlock(int titleRes, Action action, boolean highlighted, boolean showBadge, boolean compact, long background,
            ComposableLambda content, int changed, int defaults) {
        this.titleRes = titleRes;
        this.action = action;
        this.highlighted = highlighted;
        this.showBadge = showBadge;
        this.compact = compact;
        this.background = background;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // The second argument is only cast to Integer, so a null or other type fails and its value
        // goes unused. changed is passed with bit 0 set through
        // ContextDisplayInfo.updateChangedFlags; all other fields go through unchanged.
        SettingsItemsKt.SettingsSurface(this.titleRes, this.action, this.highlighted, this.showBadge, this.compact, this.background, this.content,
                (Composer) o, ContextDisplayInfo.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
