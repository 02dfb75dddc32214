package unnamed;

/**
 * Stand-in for the Compose runtime's Recomposer as its snapshot apply observer (SwitchLambda kind 25)
 * reads it (part of the Compose stand-in): under lock, while state is at least Idle, changed state
 * objects go into invalidations and createContinuation (deriveStateLocked) gives the waiting work
 * loop to resume, or null. The stand-in's composers recompose by themselves; nothing makes one.
 */
public final class PendingScope {
    public final Object lock = new Object();
    public final ObservableState state = new ObservableState(RecomposerState.Inactive);
    public final ObjectSet invalidations = new ObjectSet();
    /** The work loop waiting for invalidations, resumed once there are some. */
    public kotlin.coroutines.Continuation workContinuation;

    /** deriveStateLocked: the waiting work loop when there is work for it (taken), else null. */
    public Object createContinuation() {
        if (invalidations.isEmpty() || workContinuation == null) {
            return null;
        }
        kotlin.coroutines.Continuation waiting = workContinuation;
        workContinuation = null;
        state.setValue(RecomposerState.PendingWork);
        return waiting;
    }
}
