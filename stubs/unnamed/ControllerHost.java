package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionObserverHolder (part of the Compose stand-in): the
 * observer a CompositionContext (ControllerBase.getHost) passes on to the compositions under it.
 * No caller reads one, so only the type is named.
 */
public final class ControllerHost {
}
