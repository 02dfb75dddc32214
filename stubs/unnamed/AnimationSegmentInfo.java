package unnamed;

/**
 * Stand-in for Compose animation's TargetBasedAnimation (part of the Compose stand-in), under the
 * name its caller (TransitionState, the copy of Compose's Transition) uses: an animation from an
 * initial to a target value along a spec, with values and velocities read at a play time in
 * nanoseconds. initialValue and targetValue can be moved (updateInitialValue/updateTargetValue,
 * Compose's mutableInitialValue/mutableTargetValue); the duration is then worked out again.
 */
public final class AnimationSegmentInfo {
    private final SchedulePolicy spec;
    private final StylePair converter;
    private final MotionVector initialVelocity;
    public Object initialValue;
    public Object targetValue;
    private MotionVector initialVector;
    private MotionVector targetVector;
    private long durationNanos = -1L;

    public AnimationSegmentInfo(AnimationSource spec, StylePair converter, Object initialValue, Object targetValue,
            MotionVector initialVelocity) {
        this.spec = spec.create(converter);
        this.converter = converter;
        this.initialVelocity = initialVelocity;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVector = toVector(initialValue);
        this.targetVector = toVector(targetValue);
    }

    private MotionVector toVector(Object value) {
        return (MotionVector) converter.factory.invoke(value);
    }

    public void updateInitialValue(Object value) {
        initialValue = value;
        initialVector = toVector(value);
        durationNanos = -1L;
    }

    public void updateTargetValue(Object value) {
        targetValue = value;
        targetVector = toVector(value);
        durationNanos = -1L;
    }

    public long getDurationNanos() {
        if (durationNanos < 0L) {
            durationNanos = spec.maxDelay(initialVector, targetVector, initialVelocity);
        }
        return durationNanos;
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }

    /** The value at playTimeNanos; the target value once the animation has finished. */
    public Object getValueAt(long playTimeNanos) {
        if (isFinishedAt(playTimeNanos)) {
            return targetValue;
        }
        return converter.inverse.invoke(spec.resolveNext(playTimeNanos, initialVector, targetVector, initialVelocity));
    }

    /** The velocity vector at playTimeNanos (at the end once the animation has finished). */
    public MotionVector getVelocityAt(long playTimeNanos) {
        long time = isFinishedAt(playTimeNanos) ? getDurationNanos() : playTimeNanos;
        return spec.resolveRepeat(time, initialVector, targetVector, initialVelocity);
    }

    @Override
    public String toString() {
        return "TargetBasedAnimation: " + initialValue + " -> " + targetValue + ", duration: " + getDurationNanos() / 1_000_000L + " ms";
    }
}
