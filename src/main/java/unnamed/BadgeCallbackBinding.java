package unnamed;

/**
 * The preview's capture binding (ActionLambda kind 3, a DisposableEffect's result): while the
 * effect stays, the badge action captures through the bound frame task; dispose unbinds it if it
 * is still the bound one.
 */
public final class BadgeCallbackBinding {
    public final BadgeAction action;
    public final Object task;

    public BadgeCallbackBinding(BadgeAction action, Object task) {
        this.action = action;
        this.task = task;
    }

    public void dispose() {
        if (action != null && action.callback == task) {
            action.setCallback(null);
        }
    }
}
