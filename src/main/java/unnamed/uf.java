package unnamed;

import com.oblarel.badge.BadgeApp;

/**
 * The recompose lambda of UiHelpers.ShowFeedbackButton (kind 7): shows it again with the
 * arguments it was first called with.
 */
public final class uf implements SuspendFunction2 {
    private final BadgeApp app;
    private final String text;
    private final Action action;
    private final int changed;
    private final byte kind;

    public uf(BadgeApp app, String text, Action action, int changed, byte kind) {
        this.app = app;
        this.text = text;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        UiHelpers.ShowFeedbackButton(app, text, action, (ot1) composer, ContextDisplayInfo.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
