package unnamed;

/**
 * Stand-in for a child LifecycleOwner that follows its parent's lifecycle up to a ceiling (the
 * navigation entry lifecycle owner, rememberLifecycleOwner(maxLifecycle)), under the name its
 * callers use: state is the ceiling (maxLifecycle), parentState the parent's current state, and
 * update() moves this owner's lifecycle to the lower of the two, one event at a time.
 */
public final class StateUpdater implements LifecycleOwner {
    public LifecycleState state = LifecycleState.RESUMED;
    public LifecycleState parentState = LifecycleState.INITIALIZED;
    private final Lifecycle lifecycle = new Lifecycle(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The parent moved: records its state and follows it (within the ceiling). */
    public void onParentState(LifecycleState parentState) {
        this.parentState = parentState;
        update();
    }

    /** Moves to min(parentState, state). A destroyed lifecycle stays destroyed. */
    public void update() {
        LifecycleState target = parentState.compareTo(state) < 0 ? parentState : state;
        if (target == LifecycleState.INITIALIZED && lifecycle.getCurrentState() != LifecycleState.INITIALIZED) {
            target = LifecycleState.CREATED;
        }
        while (lifecycle.getCurrentState() != LifecycleState.DESTROYED && lifecycle.getCurrentState().compareTo(target) < 0) {
            lifecycle.handleLifecycleEvent(up(lifecycle.getCurrentState()));
        }
        while (lifecycle.getCurrentState() != LifecycleState.DESTROYED && lifecycle.getCurrentState() != LifecycleState.INITIALIZED
                && lifecycle.getCurrentState().compareTo(target) > 0) {
            lifecycle.handleLifecycleEvent(down(lifecycle.getCurrentState()));
        }
    }

    private static LifecycleEvent up(LifecycleState from) {
        switch (from) {
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            default:
                return LifecycleEvent.ON_RESUME;
        }
    }

    private static LifecycleEvent down(LifecycleState from) {
        switch (from) {
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            default:
                return LifecycleEvent.ON_DESTROY;
        }
    }
}
