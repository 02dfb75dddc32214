/*
 * Keeps the arguments and the changed mask of one UiHelpers.DrawTextLayer call, and repeats that
 * call on the composer handed to invoke, returning UnitValue.INSTANCE.
 */
package unnamed;

/**
 * The recompose lambda of UiHelpers.DrawTextLayer: shows it again with the arguments it was
 * first called with.
 */
public final class jt2 implements SuspendFunction2 {
    private final BadgeStyle style;
    private final float size;
    private final boolean flag;
    private final boolean flag1;
    private final ValueCallback callback;
    private final int changed;

    public jt2(BadgeStyle style, float size, boolean flag, boolean flag1, ValueCallback callback, int changed) {
        this.style = style;
        this.size = size;
        this.flag = flag;
        this.flag1 = flag1;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored mask gets its lowest bit set (0 becomes 1) before updateChangedFlags, and a
        // non-ot1 composer makes the cast throw.
        UiHelpers.DrawTextLayer(style, size, flag, flag1, callback, (ot1) composer, ContextDisplayInfo.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
