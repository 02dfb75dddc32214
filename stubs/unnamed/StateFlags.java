package unnamed;

/**
 * Stands in for Compose animation's MutableTransitionState: the state a transition is in
 * ({@link #loadingFlag}, currentState) and the one it is asked to reach ({@link #pendingFlag},
 * targetState), both snapshot states that composables read. The stand-in runs no transition, so
 * currentState keeps its value unless its reader sets it.
 */
public final class StateFlags {
    /** currentState: the state the transition is in now. */
    public final ObservableState loadingFlag;
    /** targetState: the state the transition goes to. */
    public final ObservableState pendingFlag;

    public StateFlags(Object initialState) {
        this.loadingFlag = new ObservableState(initialState);
        this.pendingFlag = new ObservableState(initialState);
    }

}
