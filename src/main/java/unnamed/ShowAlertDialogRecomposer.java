/*
 * Keeps every argument of one ShowAlertDialog call, along with that call's changed and defaults
 * bit flags. When invoked with a composer, it calls ShowAlertDialog again on that composer with
 * the same values.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of MediaComposablesKt.ShowAlertDialog: runs it again with the captured arguments. */
public final class ShowAlertDialogRecomposer implements ds1 {
    public final String title;
    public final nr1 onBack;
    public final boolean showDivider;
    public final boolean centerTitle;
    public final Boolean checkedState;
    public final boolean fullScreen;
    public final long backgroundColor;
    public final long topBarColor;
    public final aj0 actions;
    public final aj0 content;
    public final aj0 bottomBar;
    /**
     * The changed bit flags of the captured call; invoke sets bit 0 on them before handing them
     * on.
     */
    public final int changed;
    public final int defaults;

    public ShowAlertDialogRecomposer(String title, nr1 onBack, boolean showDivider, boolean centerTitle, Boolean checkedState, boolean fullScreen,
            long backgroundColor, long topBarColor, aj0 actions, aj0 content, aj0 bottomBar, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.showDivider = showDivider;
        this.centerTitle = centerTitle;
        this.checkedState = checkedState;
        this.fullScreen = fullScreen;
        this.backgroundColor = backgroundColor;
        this.topBarColor = topBarColor;
        this.actions = actions;
        this.content = content;
        this.bottomBar = bottomBar;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Here changed gets bit 0 set (0b110 becomes 0b111) before BitUtils.updateChangedFlags;
        // changedArg is ignored, and defaults is passed unchanged.
        MediaComposablesKt.ShowAlertDialog(title, onBack, showDivider, centerTitle, checkedState, fullScreen, backgroundColor, topBarColor, actions,
                content, bottomBar, (ot1) composer, BitUtils.updateChangedFlags(changed | 1), defaults);
        // The result is always Unit, whatever ShowAlertDialog does.
        return Unit.INSTANCE;
    }
}
