package unnamed;

/**
 * Stand-in for the Compose runtime's ComposeNodeLifecycleCallback (part of the Compose stand-in):
 * a node told when it is reused, deactivated (its group left the composition but may come back)
 * or released.
 */
public interface NodeLifecycleCallback {
    void onReuse();

    void onDeactivate();

    void onRelease();
}
