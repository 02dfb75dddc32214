package unnamed;

/**
 * Stand-in for what a ForwardingBase forwards to; its callers use no member of it.
 */
public interface Delegate {
}
