package unnamed;

/** Stand-in for a Compose node holding its LayoutResultState in an observable state (kind 27). */
public final class StateContainer {
    public final ObservableState state = new ObservableState(null);
}
