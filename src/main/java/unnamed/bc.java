package unnamed;

/**
 * The recompose lambda of UiHelpers.ShowContentSlot (kind 11, LifecycleResumeEffect's body): shows
 * it again with the arguments it was first called with.
 */
public final class bc implements SuspendFunction2 {
    private final LifecycleOwner owner;
    private final ResumePauseScope scope;
    private final ValueCallback effects;
    private final int changed;
    private final byte kind;

    public bc(LifecycleOwner owner, ResumePauseScope scope, ValueCallback effects, int changed, byte kind) {
        this.owner = owner;
        this.scope = scope;
        this.effects = effects;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        UiHelpers.ShowContentSlot(owner, scope, effects, (ot1) composer, ContextDisplayInfo.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
