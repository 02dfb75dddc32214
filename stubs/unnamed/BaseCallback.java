package unnamed;

/**
 * Stand-in for the library's marker of callbacks (TimeListener, StateCallback extend it).
 */
public interface BaseCallback {
}
