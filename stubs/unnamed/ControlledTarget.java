package unnamed;

/**
 * Stand-in for the Compose runtime's ControlledComposition (part of the Compose stand-in): a
 * composition its parent CompositionContext (ControllerBase) registers, invalidates and composes.
 * No caller reads one, so only the type is named.
 */
public interface ControlledTarget {
}
