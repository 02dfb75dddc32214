package unnamed;

// Forwards each event to the wrapped handler.
public final class ForwardingListener implements EventCallback {

    public final EventReceiver target;

    public ForwardingListener(EventReceiver target) {
        this.target = target;
    }

    @Override
    public final void onEvent(EventData event, int code) {
        // Event and code pass through unchanged, with no filtering or thread switch here.
        this.target.onEvent(event, code);
    }
}
