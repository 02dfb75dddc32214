package unnamed;

/**
 * Stand-in for Compose animation's TransitionState (part of the Compose stand-in), under the name
 * its decompiled callers use: k() is the current state, getValue() the state the transition
 * starts from (the same), getTargetState() where it goes; state holds whether a transition is
 * running (Boolean); updateTarget moves the target; register notes the Transition made over it.
 */
public abstract class CoroutineScopeRef {
    public final MutableFlag state = new ObservableState(Boolean.FALSE);
    /** The Transition (Compose's) driven by this state, once one is made over it. */
    public Object transition;

    /** The current state. */
    public abstract Object k();

    public abstract Object getTargetState();

    public abstract void updateTarget(Object target);

    public Object getValue() {
        return k();
    }

    /** The current state under the name a8.kt's collector reads. */
    public Object current() {
        return k();
    }

    public void register(Object transition) {
        this.transition = transition;
    }
}
