/*
 * Holds the six arguments of one SettingsItemsKt.AboutItem call and, when invoked with a composer,
 * calls AboutItem again with them; the second argument is only checked to be an Integer and its
 * value is not used.
 */
package unnamed;

import kotlin.Unit;

/**
 * The restart block of SettingsItemsKt.AboutItem: runs it again with the arguments of the last call.
 */
public final class AboutItemRecomposeBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final long value;
    public final Action action;
    public final Action action2;
    public final Action action3;
    /**
     * The changed flags of the captured call, passed on after updateChangedFlags.
     */
    public final int changed;

    public AboutItemRecomposeBlock(String text, long value, Action action, Action action2, Action action3, int changed) {
        this.text = text;
        this.value = value;
        this.action = action;
        this.action2 = action2;
        this.action3 = action3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // Setting bit 1 marks the call as forced, so the restarted AboutItem runs its body rather
        // than skipping.
        SettingsItemsKt.AboutItem(this.text, this.value, this.action, this.action2, this.action3, (Composer) o,
                ContextDisplayInfo.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
