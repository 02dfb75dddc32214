package unnamed;

/**
 * Stand-in for AndroidX's LifecycleOwner (part of the Compose stand-in): something with a
 * Lifecycle. For an activity, LifecycleOwners.of gives one.
 */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
