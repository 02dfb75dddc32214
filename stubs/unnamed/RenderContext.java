package unnamed;

/**
 * Stand-in for the context LifecycleCallbacks.createRenderer is given; its callers use no member
 * of it.
 */
public interface RenderContext {
}
