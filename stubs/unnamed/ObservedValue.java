package unnamed;

/** Stand-in for the Compose runtime's ComposeNodeLifecycleCallback (part of the Compose stand-in): a node told when it is released. */
public interface ObservedValue {
    void onRelease();
}
