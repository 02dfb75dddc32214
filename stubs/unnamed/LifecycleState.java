package unnamed;

/**
 * Stand-in for AndroidX Lifecycle.State (androidx.lifecycle): the states of a lifecycle owner in
 * the order compareTo uses, so state.compareTo(STARTED) >= 0 means started or resumed.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
