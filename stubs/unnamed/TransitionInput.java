package unnamed;

/**
 * Stand-in for the Compose runtime's ShouldPauseCallback (part of the Compose stand-in): what a
 * pausable composition (ControllerBase.createAnimator/transformAnimator) asks whether to stop after
 * the current group. No caller asks one, so only the type is named.
 */
public interface TransitionInput {
}
