/*
 * Replays a composable restart: invoke takes the composer and an Integer of changed bits, checks
 * the kind, and calls ContactUsItem again with the stored action and flags.
 */
package unnamed;

import kotlin.Unit;

/**
 * A restart block that takes an action; kind picks the function run again: 9 is
 * SettingsItemsKt.ContactUsItem.
 */
public final class RecomposeBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Action action;
    public final int changed;

    public RecomposeBlock(Action action, int changed, byte kind) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // Kind 9 is the only one handled, so any other throws before composing.
        if (this.kind != 9) {
            throw new IllegalArgumentException("RecomposeBlock kind " + this.kind);
        }
        SettingsItemsKt.ContactUsItem(this.action, (Composer) o, ContextDisplayInfo.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
