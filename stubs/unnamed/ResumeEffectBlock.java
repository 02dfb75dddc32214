package unnamed;

/**
 * Stand-in for the DisposableEffect block of AndroidX lifecycle-runtime-compose's
 * LifecycleResumeEffect (UiHelpers.ShowContentSlot, kind 16): registers the resume observer on the
 * owner's lifecycle and returns the result that removes it.
 */
public final class ResumeEffectBlock implements ValueCallback {
    private final LifecycleOwner owner;
    private final ResumePauseScope scope;
    private final ValueCallback onResume;
    private final byte kind;

    public ResumeEffectBlock(LifecycleOwner owner, ResumePauseScope scope, ValueCallback onResume, byte kind) {
        this.owner = owner;
        this.scope = scope;
        this.onResume = onResume;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        LifecycleResumeObserver observer = new LifecycleResumeObserver(scope, new ValueRef(), onResume);
        owner.getLifecycle().addObserver(observer);
        return new ResumeEffectResult(owner, observer);
    }
}
