package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for a media player's listener set (ListenerSet): each listener added is held as a
 * Subscriber; an event goes to every listener not removed, through TaskRunnable2 kind 7 (the
 * set's queued event).
 */
public final class PlayerListenerSet {
    private final CopyOnWriteArraySet<Subscriber> listeners = new CopyOnWriteArraySet<>();

    public void add(ValueCallback listener) {
        listeners.add(new Subscriber(listener));
    }

    public void remove(ValueCallback listener) {
        Iterator<Subscriber> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            Subscriber subscriber = iterator.next();
            if (subscriber.payload.equals(listener)) {
                subscriber.removed = true;
                listeners.remove(subscriber);
            }
        }
    }

    public void dispatch(Object event) {
        new TaskRunnable2(listeners, -1, (Notifier) listener -> ((ValueCallback) listener).invoke(event), (byte) 7).run();
    }
}
