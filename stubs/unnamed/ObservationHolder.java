package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose runtime's RememberManager as a removed group's slots are walked
 * (SwitchLambda kind 6; part of the Compose stand-in): released nodes are collected in observedSet
 * and recorded by tracker in order, forgotten observers by track; dispatch() then tells them.
 */
public final class ObservationHolder {
    /** Records released nodes in order. */
    public static final class Tracker {
        public final List<ObservedValue> released = new ArrayList<>();

        public void record(ObservedValue value) {
            released.add(value);
        }
    }

    public ObjectSet observedSet;
    public final Tracker tracker = new Tracker();
    public final List<ObservationScope> forgotten = new ArrayList<>();

    public void track(ObservationScope scope) {
        forgotten.add(scope);
    }

    /** Tells the forgotten observers (last first) and the released nodes (in order). */
    public void dispatch() {
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        forgotten.clear();
        for (ObservedValue value : tracker.released) {
            value.onRelease();
        }
        tracker.released.clear();
    }
}
