package unnamed;

/**
 * Stand-in for Compose UI's PointerInteropFilter.DispatchToViewState: whether the current touch
 * stream goes to the Android view (Dispatching), does not (NotDispatching), or is not decided yet
 * (Unknown, before the first down).
 */
public enum TouchPhase {
    Unknown,
    Dispatching,
    NotDispatching
}
