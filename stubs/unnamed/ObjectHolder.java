package unnamed;

/**
 * Stand-in for the DisposableEffect result of AndroidX lifecycle-runtime-compose's
 * LifecycleStartEffect (part of the Compose stand-in): dispose() removes the observer and runs the
 * pending onStop, if the lifecycle was started.
 */
public final class ObjectHolder {
    private final LifecycleOwner owner;
    private final LifecycleStartObserver observer;
    private final ValueRef result;
    private final byte kind;

    public ObjectHolder(LifecycleOwner owner, LifecycleStartObserver observer, ValueRef result, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.result = result;
        this.kind = kind;
    }

    public void dispose() {
        owner.getLifecycle().removeObserver(observer);
        LifecycleStartObserver.runStop(result);
    }
}
