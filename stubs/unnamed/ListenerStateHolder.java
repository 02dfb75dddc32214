package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for a media library's state holder: the current state, the handler its listeners are
 * called on, and those listeners (each a ValueCallback taking the new state).
 */
public final class ListenerStateHolder {
    public Object state;
    public final Object callbackHandler;
    public final CopyOnWriteArraySet<ValueCallback> listeners = new CopyOnWriteArraySet<>();

    public ListenerStateHolder(Object initialState, LooperHandler callbackHandler) {
        this.state = initialState;
        this.callbackHandler = callbackHandler;
    }
}
