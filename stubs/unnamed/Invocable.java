package unnamed;

/** Stands in for a one-argument callback (a visitor's accept): TaskDispatcher's invoke. */
public interface Invocable {
    void invoke(Object arg);
}
