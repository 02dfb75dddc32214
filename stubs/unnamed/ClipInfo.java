package unnamed;

/*
 * Stand-in for Compose animation's Animation (what a TargetBasedAnimation or DecayAnimation is)
 * under the name its caller (LayoutCallbackInvoker, the per-frame block of a suspend animation)
 * gives it (part of the Compose stand-in): the value and velocity vector at a play time in
 * nanoseconds, whether it has finished by then, and its whole duration.
 */
public interface ClipInfo {
    long getDurationNanos();

    /** The converter between the animated values and their animation vectors (typeConverter). */
    FlowState.Converter getConverter();

    /** The value the animation ends at (targetValue). */
    Object getTargetValue();

    Object getValueFromNanos(long playTimeNanos);

    Object getVelocityVectorFromNanos(long playTimeNanos);

    default boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }
}
