package unnamed;

import android.os.SystemClock;
import android.util.SparseArray;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for a media player's analytics collector: builds the time stamp of an event (the clock
 * and the media period it concerns) and hands the event to every analytics listener.
 */
public final class EventReporter {
    /** The media periods being played; readingPeriod is the one the renderers read. */
    public static final class PeriodQueue {
        public Object readingPeriod;
        public Object playingPeriod;
    }

    /** When an event happened and which media period it concerns. */
    public static final class EventTime {
        public final long realtimeMs;
        public final PeriodKey period;

        public EventTime(long realtimeMs, PeriodKey period) {
            this.realtimeMs = realtimeMs;
            this.period = period;
        }
    }

    public final PeriodQueue periodQueue = new PeriodQueue();
    private final SparseArray<EventTime> lastEventTimes = new SparseArray<>();
    private final CopyOnWriteArraySet<ValueCallback> listeners = new CopyOnWriteArraySet<>();

    public void addListener(ValueCallback listener) {
        listeners.add(listener);
    }

    public EventTime buildEventTime(PeriodKey period) {
        return new EventTime(SystemClock.elapsedRealtime(), period);
    }

    public EventTime lastEventTime(int eventId) {
        synchronized (lastEventTimes) {
            return lastEventTimes.get(eventId);
        }
    }

    /** Records the event's time under its id, then runs the action for each listener. */
    public void report(EventTime eventTime, int eventId, ValueCallback action) {
        synchronized (lastEventTimes) {
            lastEventTimes.put(eventId, eventTime);
        }
        for (ValueCallback listener : listeners) {
            action.invoke(listener);
        }
    }
}
