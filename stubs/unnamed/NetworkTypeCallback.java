package unnamed;

import java.lang.ref.WeakReference;

/* A NetworkMonitor's registration of one listener, held weakly. */
public final class NetworkTypeCallback {
    public final NetworkMonitor monitor;
    public final WeakReference listenerRef;

    public NetworkTypeCallback(NetworkMonitor monitor, WeakReference listenerRef) {
        this.monitor = monitor;
        this.listenerRef = listenerRef;
    }
}
