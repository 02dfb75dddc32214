package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The badge addresses currently reported present (pendingIds) and who is told of each change while
 * reporting is enabled (SwitchLambda kind 2 applies a PresenceChange to it).
 */
public final class PresenceTracker {
    /** Told of each reported presence change. */
    public interface Listener {
        void onPresence(String id, String source, boolean added);
    }

    public final Set<String> pendingIds = new LinkedHashSet<>();
    public boolean reportingEnabled = true;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Reports that id's presence changed (added: whether it was newly recorded as present). */
    public void notifyPresence(String id, String source, boolean added) {
        for (Listener listener : listeners) {
            listener.onPresence(id, source, added);
        }
    }
}
