package unnamed;

/**
 * The state holder UiHelpers.rememberStateHolder remembers (part of the Compose stand-in): the
 * action it runs (onAction), the layout direction it was made for, whether it is enabled and the
 * environment (sz) it was made in. run() runs the action while enabled.
 */
public final class aq4 {
    public final Action onAction;
    public final PopupAlignment layoutDirection;
    public final boolean enabled;
    public final sz environment;

    public aq4(Action onAction, PopupAlignment layoutDirection, boolean enabled, sz environment) {
        this.onAction = onAction;
        this.layoutDirection = layoutDirection;
        this.enabled = enabled;
        this.environment = environment;
    }

    public boolean run() {
        if (!enabled || onAction == null) {
            return false;
        }
        onAction.invoke();
        return true;
    }
}
