package unnamed;

/**
 * Stand-in for what LifecycleCallbacks.createRenderer makes; its callers use no member of it.
 */
public interface Renderer {
}
