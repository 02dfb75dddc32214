package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/* Emits events to its listeners for the app's lifetime. */
public class AppScopedEventEmitter {
    public final CopyOnWriteArrayList<ValueCallback> listeners = new CopyOnWriteArrayList<>();

    public void emit(Object event) {
        for (ValueCallback listener : listeners) {
            listener.invoke(event);
        }
    }
}
