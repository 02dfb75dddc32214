package unnamed;

/**
 * Stand-in for Compose animation's Transition.TransitionAnimationState (part of the Compose
 * stand-in), under the name and member names its caller (TransitionState, the copy of Compose's
 * Transition) uses: one animated value of a transition.
 * <ul>
 * <li>timeSource: the transition it belongs to (its play time is the root's);</li>
 * <li>targetState: the state holding the current animated value (Compose's value), set by
 * setCurrentValue; easingValue: its velocity vector;</li>
 * <li>segmentState: the state holding the running animation (a TargetBasedAnimation), read by
 * source(); startValue: the spec an interrupted animation goes on with (interruptionSpec);
 * previousValue: the converter between values and vectors (typeConverter);</li>
 * <li>finished: whether the animation has reached its end (isFinished); elapsedTime: its duration
 * in nanoseconds (durationNanos); progress: the reset/snap marker (resetSnapValue);</li>
 * <li>pendingStart and segment: the seek animation and the animation it started from while a
 * seek runs (initialValueState, initialValueAnimation); hasStarted: only the initial value is
 * used (useOnlyInitialValue).</li>
 * </ul>
 */
public final class TransitionAnimation {
    /** progress when nothing is to be reset. */
    public static final float NO_RESET = -1.0f;

    public final TransitionState timeSource;
    public final AnimationSource startValue;
    public final StylePair previousValue;
    public final MutableFlag targetState;
    public final MutableFlag segmentState;
    public final MutableFlag finished = new ObservableState(Boolean.FALSE);
    public final SizeCallback progress = new SizeCallback(NO_RESET);
    public final CompletionSink elapsedTime;
    public MotionVector easingValue;
    public PlayParams pendingStart;
    public AnimationSegmentInfo segment;
    public boolean hasStarted;

    public TransitionAnimation(TransitionState timeSource, Object initialValue, MotionVector initialVelocity, StylePair converter,
            AnimationSource spec) {
        this.timeSource = timeSource;
        this.startValue = spec;
        this.previousValue = converter;
        this.targetState = new ObservableState(initialValue);
        this.easingValue = initialVelocity;
        AnimationSegmentInfo animation = new AnimationSegmentInfo(spec, converter, initialValue, initialValue, initialVelocity.newVector());
        this.segmentState = new ObservableState(animation);
        this.elapsedTime = new CompletionSink(animation.getDurationNanos());
    }

    /** The running animation. */
    public AnimationSegmentInfo source() {
        return (AnimationSegmentInfo) segmentState.getValue();
    }

    public void setCurrentValue(Object value) {
        targetState.setValue(value);
    }

    /** Moves the value and velocity to where the running animation is at playTimeNanos (seekTo). */
    public void updatePlayTime(long playTimeNanos) {
        AnimationSegmentInfo animation = source();
        setCurrentValue(animation.getValueAt(playTimeNanos));
        easingValue = animation.getVelocityAt(playTimeNanos);
    }

    @Override
    public String toString() {
        return "current value: " + targetState.getValue() + ", target: " + source().targetValue + ", spec: " + startValue;
    }
}
