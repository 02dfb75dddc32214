package unnamed;

import kotlin.Unit;

/**
 * The restart block of SettingsItemsKt.BadgeDot: runs it again with the arguments of the last call.
 */
public final class ItemSeparatorBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ItemSeparatorBlock(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        SettingsItemsKt.BadgeDot(this.modifier, (Composer) o, ContextDisplayInfo.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
