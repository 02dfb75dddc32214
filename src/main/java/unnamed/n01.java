package unnamed;

/**
 * The recompose lambda of UiHelpers.ShowLabelWithMark (kind 5): shows it again with the
 * arguments it was first called with.
 */
public final class n01 implements SuspendFunction2 {
    private final int label;
    private final int changed;
    private final byte kind;

    public n01(int label, int changed, byte kind) {
        this.label = label;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        UiHelpers.ShowLabelWithMark(label, ContextDisplayInfo.updateChangedFlags(changed | 1), (ot1) composer);
        return UnitValue.INSTANCE;
    }
}
