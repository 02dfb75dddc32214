package unnamed;

/**
 * Stand-in for Compose animation's SeekableTransitionState (part of the Compose stand-in): a
 * current and a target state, both observable, and how far (0..1) a seek has moved from the one
 * to the other. There is no animation: animateTo and snapTo settle on their target at once;
 * seekTo records the fraction and settles when it reaches 1.
 */
public final class wd4 extends CoroutineScopeRef {
    public final MutableFlag currentState;
    public final MutableFlag targetState;
    private float fraction;

    public wd4(Object initialState) {
        this.currentState = new ObservableState(initialState);
        this.targetState = new ObservableState(initialState);
    }

    @Override
    public Object k() {
        return currentState.getValue();
    }

    @Override
    public Object getTargetState() {
        return targetState.getValue();
    }

    @Override
    public void updateTarget(Object target) {
        targetState.setValue(target);
    }

    public float getFraction() {
        return fraction;
    }

    /** Moves toward target by fraction (a back gesture's progress); at 1 the target is current. */
    public void seekTo(float fraction, Object target) {
        if (!ObjectUtils.areEqual(targetState.getValue(), target)) {
            targetState.setValue(target);
        }
        this.fraction = Math.max(0f, Math.min(1f, fraction));
        state.setValue(this.fraction > 0f && this.fraction < 1f);
        if (this.fraction >= 1f) {
            snapTo(target);
        }
    }

    /** Goes to target; without animation it is reached at once. */
    public void animateTo(Object target) {
        snapTo(target);
    }

    public void snapTo(Object target) {
        targetState.setValue(target);
        currentState.setValue(target);
        fraction = 0f;
        state.setValue(Boolean.FALSE);
    }
}
