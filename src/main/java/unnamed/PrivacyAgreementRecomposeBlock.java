package unnamed;

import kotlin.Unit;

/**
 * The restart block of SettingsItemsKt.PolicyItem: runs it again with the arguments of the last call.
 */
public final class PrivacyAgreementRecomposeBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean privacy;
    public final Action action;
    public final int changed;

    public PrivacyAgreementRecomposeBlock(boolean privacy, Action action, int changed) {
        this.privacy = privacy;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        SettingsItemsKt.PolicyItem(this.privacy, this.action, (Composer) o, ContextDisplayInfo.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
