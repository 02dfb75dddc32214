package unnamed;

/**
 * Stand-in for AndroidX navigationevent's NavigationEventHandler (part of the Compose stand-in):
 * runs onBack when a back event reaches it while enabled; remove() takes it off its dispatcher.
 */
public class BackEventHandler {
    public boolean enabled;
    public final Action onBack;
    NavigationDispatcher dispatcher;

    public BackEventHandler(boolean enabled, Action onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    public final void remove() {
        if (dispatcher != null) {
            dispatcher.remove(this);
        }
    }
}
