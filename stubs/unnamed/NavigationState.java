package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AndroidX navigationevent-compose's NavigationEventState (part of the Compose
 * stand-in): the handler registered for it while its effect is in the composition; the
 * destination info it was made with (currentInfo, backInfo: the scenes a back returns to) and a,
 * the state of its back transition (a NavigationTransition, Idle until a back gesture moves).
 */
public final class NavigationState {
    public BackEventHandler handler;
    public Object currentInfo;
    public List backInfo;
    /** The scenes a forward navigation would return to (emptied when the scene state is updated). */
    public List forwardInfo = Collections.emptyList();
    public final StateHolder3 a = new ObservableState(NavigationTransition.Idle.INSTANCE);

    public NavigationState() {
        this(null, Collections.emptyList());
    }

    public NavigationState(Object currentInfo, List backInfo) {
        this.currentInfo = currentInfo;
        this.backInfo = backInfo;
    }
}
