package unnamed;

import kotlin.Unit;

/**
 * The restart block of SettingsItemsKt.VerticalSpacer: runs it again with the arguments of the last call.
 */
public final class VerticalSpacerBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int padding;
    public final int changed;
    public final int defaults;

    public VerticalSpacerBlock(int padding, int changed, int defaults) {
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        SettingsItemsKt.VerticalSpacer(this.padding, (Composer) o, ContextDisplayInfo.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
