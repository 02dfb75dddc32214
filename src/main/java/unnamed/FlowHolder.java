package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The pairing flow state of the device screen, kept across the activity's recreation: whether a
 * pairing request is in flight (busyFlag is the same flag, cleared when the request answered),
 * whether the user cancelled it, and whether the screen is gone for good (completed). events
 * emits each change of the in-flight flag.
 */
public final class FlowHolder {
    public final FlagFlow inFlight = new FlagFlow(Boolean.FALSE);
    public final FlagFlow busyFlag = inFlight;
    public final Flow<Object> events = inFlight.flow;
    public boolean cancelled;
    public boolean completed;

    /** The screen is finished for good: a late answer cancels its operation instead. */
    public void onCleared() {
        completed = true;
    }
}
