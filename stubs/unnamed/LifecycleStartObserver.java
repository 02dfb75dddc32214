package unnamed;

/**
 * Stand-in for the observer AndroidX lifecycle-runtime-compose's LifecycleStartEffect registers
 * (part of the Compose stand-in): on ON_START it runs the effect block (onStart, given the scope)
 * and keeps what it returns (its onStop) in result; on ON_STOP it runs and drops that.
 */
public final class LifecycleStartObserver implements EventObserver {
    private final FlowHolder2 scope;
    private final ValueRef result;
    private final ValueCallback onStart;
    private final byte kind;

    public LifecycleStartObserver(FlowHolder2 scope, ValueRef result, ValueCallback onStart, byte kind) {
        this.scope = scope;
        this.result = result;
        this.onStart = onStart;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            result.value = onStart.invoke(scope);
        } else if (event == LifecycleEvent.ON_STOP) {
            runStop(result);
        }
    }

    /** Runs the kept onStop (a function of no arguments) once. */
    static void runStop(ValueRef result) {
        Object stop = result.value;
        result.value = null;
        if (stop != null) {
            ComposeCalls.call(stop);
        }
    }
}
