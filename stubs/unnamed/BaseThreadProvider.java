package unnamed;

/**
 * Stand-in for the library base of an event loop bound to a thread (ThreadProvider gives it the
 * thread it runs on).
 */
public abstract class BaseThreadProvider {
    public abstract Thread getThread();
}
