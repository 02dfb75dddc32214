package unnamed;

/**
 * Stand-in for Compose animation's SeekableTransitionState (part of the Compose stand-in): a
 * current and a target state, both observable, and how far (0..1) a seek has moved from the one
 * to the other. There is no animation: animateTo and snapTo settle on their target at once;
 * seekTo records the fraction and settles when it reaches 1. The seek internals (job,
 * pendingAnimations, lastFrameTime, reset, setTarget, finishUpdate; the suspend ones in
 * SeekableTransitions.kt) drive the Transition (TransitionState) registered over this state.
 */
public final class wd4 extends CoroutineScopeRef {
    public final MutableFlag currentState;
    public final MutableFlag targetState;
    private float fraction;
    /** currentAnimation: the seek animation running toward the target, null when none runs. */
    public PlayParams job;
    /** initialValueAnimations: interrupted seeks whose values still animate to the new start. */
    public final java.util.List<PlayParams> pendingAnimations = new java.util.ArrayList<>();
    /** lastSeekedTimeNanos: the frame time of the last initial-value step, MIN_VALUE when none. */
    public long lastFrameTime = Long.MIN_VALUE;
    /** mutatorMutex: snapTo and animateTo run as its mutations, so a newer one cancels the running one. */
    public final AtomicSlot<Object> mutatorLock = new AtomicSlot<>();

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

    /** fraction, read as the progress of the seek (ResumableBlock kind 6). */
    public FloatReading getProgress() {
        return () -> fraction;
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

    /** The Transition made over this state (TransitionState registers itself), else null. */
    public TransitionState transitionState() {
        return transition instanceof TransitionState ? (TransitionState) transition : null;
    }

    /** fraction setter: how far (0..1) the transition is seeked toward the target. */
    public void setTarget(float fraction) {
        this.fraction = Math.max(0f, Math.min(1f, fraction));
    }

    /**
     * moveAnimationToInitialState: the running seek (or, with none, a seek left part way) becomes
     * an initial-value animation of the Transition, so the values continue from where they were.
     */
    public void reset() {
        TransitionState transition = transitionState();
        if (transition == null) {
            return;
        }
        PlayParams animation = job;
        long total = transition.calculateDuration();
        if (animation == null && total > 0L && fraction != 1f
                && !ObjectUtils.areEqual(currentState.getValue(), targetState.getValue())) {
            animation = new PlayParams(total, fraction);
        }
        if (animation != null) {
            animation.durationNanos = total;
            pendingAnimations.add(animation);
            transition.start(animation);
        }
        job = null;
    }

    /** seekToFraction: puts the Transition's animations at fraction of its total duration. */
    public void finishUpdate() {
        TransitionState transition = transitionState();
        if (transition == null) {
            return;
        }
        transition.updatePlayTime(Math.round((double) fraction * transition.calculateDuration()));
    }

    /**
     * One frame of the initial-value animations: each moves on by the time since the last frame;
     * those that reach their end are dropped once the Transition has taken their values.
     */
    public void stepInitialAnimations(long frameTimeNanos) {
        TransitionState transition = transitionState();
        long delta = lastFrameTime == Long.MIN_VALUE ? 0L : frameTimeNanos - lastFrameTime;
        lastFrameTime = frameTimeNanos;
        for (PlayParams animation : pendingAnimations) {
            float step = animation.durationNanos <= 0L ? 1f : (float) delta / animation.durationNanos;
            animation.progressFraction = Math.min(1f, animation.progressFraction + step);
            animation.done = true;
        }
        if (transition != null) {
            transition.advance();
        }
        java.util.Iterator<PlayParams> it = pendingAnimations.iterator();
        while (it.hasNext()) {
            PlayParams animation = it.next();
            if (animation.done || animation.progressFraction >= 1f) {
                it.remove();
            }
        }
    }
}
