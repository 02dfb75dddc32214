package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX navigationevent's NavigationEventDispatcher (part of the Compose
 * stand-in): keeps the registered handlers in order; a back event goes to the last enabled one.
 */
public final class NavigationDispatcher {
    private final List<BackEventHandler> handlers = new ArrayList<>();

    public static void addHandler(NavigationDispatcher dispatcher, BackEventHandler handler) {
        if (handler.dispatcher != null) {
            throw new IllegalArgumentException("Handler '" + handler + "' is already registered with a dispatcher");
        }
        dispatcher.handlers.add(handler);
        handler.dispatcher = dispatcher;
    }

    void remove(BackEventHandler handler) {
        handlers.remove(handler);
        if (handler.dispatcher == this) {
            handler.dispatcher = null;
        }
    }

    /** Dispatches a completed back event; false when no enabled handler took it. */
    public boolean dispatchBack() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            BackEventHandler handler = handlers.get(i);
            if (handler.enabled) {
                handler.onBack.invoke();
                return true;
            }
        }
        return false;
    }
}
