/*
 * Wraps a single Dispatcher reference that is fixed at construction.
 */
package unnamed;

public final class DispatcherHolder2 {
    public final Dispatcher dispatcher;

    public DispatcherHolder2(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
