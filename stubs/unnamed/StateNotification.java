package unnamed;

/**
 * Stand-in for a media library's posted state notifications. Kind 1 tells each listener of the
 * holder the new state, unless the holder has moved on to another state meanwhile.
 */
public final class StateNotification implements Runnable {
    public final ListenerStateHolder holder;
    public final Object state;
    public final byte kind;

    public StateNotification(ListenerStateHolder holder, Object state, byte kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && holder.state != state) {
            return;
        }
        for (ValueCallback listener : holder.listeners) {
            listener.invoke(state);
        }
    }
}
