package unnamed;

/**
 * What a GattClient was opened for: the repository that owns the link and the request it serves.
 * invoke() is run once the link is ready (notifications on, queue open) and tells the repository,
 * which then moves the request on. Values the badge notifies go to notificationListener, set by
 * whoever reads replies from the badge.
 */
public final class ConnectionContext implements Action {
    public final AppRepository repository;
    public final ConnectionRequest request;
    public volatile ValueCallback notificationListener;
    /** The observer a CallbackRunnable tells (an my0), set by whoever watches this link. */
    public volatile Object Y;

    public ConnectionContext(AppRepository repository, ConnectionRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Object invoke() {
        // A pairing moves on as its bond allows; a reconnect of a bound badge is ready at once.
        if (request.kind == RequestKind.RECONNECT) {
            repository.onLinkReady(request);
        } else {
            repository.onBondChanged(request);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Hands a notified value to the listener, if one is set; returns whether one took it. */
    public boolean deliver(byte[] value) {
        ValueCallback listener = notificationListener;
        if (listener == null) {
            return false;
        }
        listener.invoke(value);
        return true;
    }
}
