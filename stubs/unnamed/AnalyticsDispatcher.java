package unnamed;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for the media library's analytics collector: stamps events with the elapsed time and
 * hands each (event time, event id, event) to its listeners.
 */
public class AnalyticsDispatcher {
    /* An analytics listener: told of each event by id. */
    public interface Listener {
        void onEvent(long eventTimeMs, int eventId, ListenerEvent event);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public long createEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTimeMs, int eventId, ListenerEvent event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTimeMs, eventId, event);
        }
    }
}
