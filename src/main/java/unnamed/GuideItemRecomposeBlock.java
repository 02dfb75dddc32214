package unnamed;

import kotlin.Unit;

/**
 * The restart block of MineGuideUtils.showGuideItem: runs it again with the arguments of the last
 * call. kind tells the two places that install it apart (no guide entry found, or the entry shown);
 * both restart the same call.
 */
public final class GuideItemRecomposeBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Integer num;
    public final Action action;
    public final int changed;
    public final byte kind;

    public GuideItemRecomposeBlock(Integer num, Action action, int changed, byte kind) {
        this.num = num;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        MineGuideUtils.showGuideItem(this.num, this.action, (UiComposer) composer, ContextDisplayInfo.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
