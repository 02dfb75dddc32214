package unnamed;

/**
 * Holds one dispatcher reference, set at construction and never changed.
 */
public final class DispatcherHolder {
    public final jl4 dispatcher;

    public DispatcherHolder(jl4 dispatcher) {
        this.dispatcher = dispatcher;
    }
}
