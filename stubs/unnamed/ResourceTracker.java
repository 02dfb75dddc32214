package unnamed;

/**
 * Stand-in for a library tracker of one pending request: disposed (an observable Boolean) stops
 * it from resuming the request (ActionDispatcher kind 26).
 */
public final class ResourceTracker {
    public final ObservableState disposed = new ObservableState(Boolean.FALSE);
    public ResumableRequest pending;
}
