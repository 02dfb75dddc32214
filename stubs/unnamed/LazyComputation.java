package unnamed;

/** Stand-in for a library value computed on demand (ActionDispatcher kind 13). */
public interface LazyComputation {
    Object compute();
}
