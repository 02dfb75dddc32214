package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/*
 * Stand-in for the media library's ListenerSet: listeners told of events in order; events sent
 * while others are being delivered wait their turn.
 */
public class ListenerQueue {
    /* An event for each listener. */
    public interface Event {
        void invoke(Object listener);
    }

    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    private boolean delivering;

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void sendEvent(int eventFlag, Event event) {
        synchronized (queued) {
            queued.add(() -> {
                for (Object listener : listeners) {
                    event.invoke(listener);
                }
            });
            if (delivering) {
                return;
            }
            delivering = true;
        }
        while (true) {
            Runnable next;
            synchronized (queued) {
                next = queued.poll();
                if (next == null) {
                    delivering = false;
                    return;
                }
            }
            next.run();
        }
    }
}
