package unnamed;

/** Stand-in for a library value source read through its current value (ActionDispatcher kind 2). */
public interface CurrentSource {
    Object current();
}
