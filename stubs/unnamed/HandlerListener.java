package unnamed;

/**
 * Stand-in for the listener a HandlerConfig pairs with its Handler; its callers use no member of
 * it.
 */
public interface HandlerListener {
}
