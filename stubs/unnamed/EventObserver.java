package unnamed;

/** Stand-in for AndroidX's LifecycleEventObserver: told each event of a Lifecycle it observes. */
public interface EventObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
