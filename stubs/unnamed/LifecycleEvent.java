package unnamed;

/**
 * Stand-in for AndroidX Lifecycle.Event (androidx.lifecycle): the events that move a lifecycle
 * owner between LifecycleState values; ON_ANY matches every event.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
