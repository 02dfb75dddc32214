package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for a library's multicast listener list (AndroidX style: each Consumer registered with
 * the Executor it is called on). TaggedCallback kind 1 copies `listeners` under its lock and hands
 * the event to every consumer on its executor.
 */
public final class ListenerRegistry {
    /** Consumer (ValueConsumer) -> Executor; guarded by itself. */
    public final HashMap<Object, Executor> listeners = new HashMap<>();

    public void addListener(Executor executor, ValueConsumer consumer) {
        synchronized (listeners) {
            listeners.put(consumer, executor);
        }
    }

    public void removeListener(ValueConsumer consumer) {
        synchronized (listeners) {
            listeners.remove(consumer);
        }
    }
}
