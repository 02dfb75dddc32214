package unnamed;

/**
 * Stand-in for the dispatcher a DispatcherHolder keeps; its callers use no member of it.
 */
public interface jl4 {
}
