package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for a media player's listener set: an event goes to every listener added. */
public final class PlayerListenerSet {
    private final CopyOnWriteArraySet<ValueCallback> listeners = new CopyOnWriteArraySet<>();

    public void add(ValueCallback listener) {
        listeners.add(listener);
    }

    public void remove(ValueCallback listener) {
        listeners.remove(listener);
    }

    public void dispatch(Object event) {
        for (ValueCallback listener : listeners) {
            listener.invoke(event);
        }
    }
}
