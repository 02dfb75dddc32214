package unnamed;

/**
 * Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec (part of the Compose
 * stand-in): a SchedulePolicy (VectorizedAnimationSpec) of fixed duration, what a duration-based
 * AnimationSource (RequestFactory) builds for a converter.
 */
public interface ScheduleBase extends SchedulePolicy {
    /** durationMillis: how long one run of the animation takes. */
    int durationMillis();

    /** delayMillis: the wait before the animation starts. */
    int delayMillis();

    /** getValueFromNanos under the name the repeating spec (IntervalSchedule) calls. */
    default MotionVector resolveAt(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return resolveNext(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /** getVelocityFromNanos under the name the repeating spec (IntervalSchedule) calls. */
    default MotionVector resolveRepeatAt(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return resolveRepeat(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
