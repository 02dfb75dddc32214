package unnamed;

/**
 * Stand-in for the element type a ResizableArray holds; ResizableArray uses no member of it.
 */
public interface ArrayEntry {
}
