package unnamed;

/**
 * Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec (part of the Compose
 * stand-in): a SchedulePolicy (VectorizedAnimationSpec) of fixed duration, what a duration-based
 * AnimationSource (RequestFactory) builds for a converter.
 */
public interface ScheduleBase extends SchedulePolicy {
}
