package unnamed;

/**
 * Stand-in for the observer AndroidX lifecycle-runtime-compose's LifecycleResumeEffect registers
 * (part of the Compose stand-in): on ON_RESUME it runs the effect block (onResume, given the
 * scope) and keeps what it returns (its onPause) in result; on ON_PAUSE it runs and drops that.
 */
public final class LifecycleResumeObserver implements EventObserver {
    private final ResumePauseScope scope;
    final ValueRef result;
    private final ValueCallback onResume;

    public LifecycleResumeObserver(ResumePauseScope scope, ValueRef result, ValueCallback onResume) {
        this.scope = scope;
        this.result = result;
        this.onResume = onResume;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME) {
            result.value = onResume.invoke(scope);
        } else if (event == LifecycleEvent.ON_PAUSE) {
            runPause(result);
        }
    }

    /** Runs the kept onPause (a function of no arguments) once. */
    static void runPause(ValueRef result) {
        Object pause = result.value;
        result.value = null;
        if (pause != null) {
            ComposeCalls.call(pause);
        }
    }
}
