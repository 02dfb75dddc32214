package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's Lifecycle (LifecycleRegistry): the current state of an owner and the
 * observers told of each move. An observer added late is brought up to the current state with the
 * events it missed, as AndroidX does.
 */
public final class Lifecycle {
    private final LifecycleOwner owner;
    private final List<EventObserver> observers = new ArrayList<>();
    private LifecycleState state = LifecycleState.INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** LifecycleRegistry(owner, enforceMainThread): this stand-in does not check threads. */
    public Lifecycle(LifecycleOwner owner, boolean enforceMainThread) {
        this(owner);
    }

    public LifecycleState getCurrentState() {
        return state;
    }

    /** getCurrentState under the name some callers use. */
    /** getCurrentState under the name MediaPreviewsKt reads. */
    public LifecycleState currentState() {
        return getCurrentState();
    }

    public LifecycleState getState() {
        return state;
    }

    public void addObserver(EventObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        LifecycleState reached = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        while (reached.compareTo(state) < 0 && observers.contains(observer)) {
            LifecycleEvent up = upFrom(reached);
            reached = stateAfter(up);
            observer.onStateChanged(owner, up);
        }
    }

    public void removeObserver(EventObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the state the event leads to and tells every observer. */
    public void handleLifecycleEvent(LifecycleEvent event) {
        if (event == LifecycleEvent.ON_ANY) {
            return;
        }
        state = stateAfter(event);
        for (EventObserver observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) {
                observer.onStateChanged(owner, event);
            }
        }
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    /** handleLifecycleEvent under the name some callers use. */
    public void handleEvent(LifecycleEvent event) {
        handleLifecycleEvent(event);
    }

    static LifecycleState stateAfter(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(event + " has no state");
        }
    }

    private static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
            case DESTROYED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            default:
                return LifecycleEvent.ON_RESUME;
        }
    }
}
