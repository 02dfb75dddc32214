package unnamed;

/**
 * Stand-in for an infinite transition's animation (Compose animation's TransitionAnimationState,
 * part of the Compose stand-in): moves to a play time and says whether it has finished.
 */
public interface PlayTimeTarget {
    boolean onPlayTimeChanged(long playTimeNanos);
}
