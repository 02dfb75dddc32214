package unnamed;

/**
 * Stand-in for the Compose runtime's CancellationHandle (part of the Compose stand-in): what
 * CompositionContext.scheduleFrameEndCallback (ControllerBase.createHandle) gives back. No caller
 * cancels one, so only the type is named.
 */
public interface ActionHandle {
}
