package unnamed;

/**
 * Stand-in for the DisposableEffect result of AndroidX lifecycle-runtime-compose's
 * LifecycleResumeEffect (part of the Compose stand-in): dispose() removes the observer and runs
 * the pending onPause, if the lifecycle was resumed.
 */
public final class ResumeEffectResult {
    private final LifecycleOwner owner;
    private final LifecycleResumeObserver observer;

    public ResumeEffectResult(LifecycleOwner owner, LifecycleResumeObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    public void dispose() {
        owner.getLifecycle().removeObserver(observer);
        LifecycleResumeObserver.runPause(observer.result);
    }
}
