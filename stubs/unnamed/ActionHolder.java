package unnamed;

/*
 * Holds an action (kotlin Function0, Action) that can be replaced (DispatchingFunction sets
 * action); onValue runs it when a source offers a value (DispatchRunnable 16), keeping the value.
 */
public class ActionHolder {
    public Action action;
    public Object lastValue;

    public void onValue(Object value) {
        lastValue = value;
        Action current = action;
        if (current != null) {
            current.invoke();
        }
    }

    /** Runs the current action, if any (a click on the view it is attached to). */
    public void perform() {
        Action current = action;
        if (current != null) {
            current.invoke();
        }
    }
}
