package unnamed;

/**
 * Stand-in for Compose animation's Transition (part of the Compose stand-in), as
 * rememberTransition (wl5.Q) makes it over a transition state: a is that state (its k() the
 * current state), d the target state (the state's own observable target, so reading it recomposes
 * when the target moves), label its name.
 */
public final class z55 {
    public final CoroutineScopeRef a;
    public final MutableFlag d;
    public final String label;
    /** totalDurationNanos: the stand-in runs no animations on the transition, so it is 0. */
    public final ObservableState durationNanos = new ObservableState(0L);

    public z55(CoroutineScopeRef transitionState, MutableFlag targetState, String label) {
        this.a = transitionState;
        this.d = targetState;
        this.label = label;
        transitionState.register(this);
    }

    public Object getCurrentState() {
        return a.k();
    }

    public Object getTargetState() {
        return d.getValue();
    }

    /** True while the current and target states differ. */
    public boolean isRunning() {
        return !ObjectUtils.areEqual(a.k(), d.getValue());
    }

    /** The transition state under the name a8.kt's collector reads (its current() = k()). */
    public CoroutineScopeRef getHolder() {
        return a;
    }

    /** The target state under the name a8.kt's collector reads. */
    public MutableFlag getState() {
        return d;
    }
}
