package unnamed;

/**
 * Stand-in for Compose animation's Transition.Segment (part of the Compose stand-in): the state a
 * transition runs from and the state it runs to.
 */
public interface StateSegment {
    Object getInitialState();

    Object getTargetState();
}
