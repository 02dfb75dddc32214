package unnamed;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/*
 * Stand-in for the media library's network type observer: it keeps the current network type
 * (0 unknown ... 9 5G), re-reads it on each connectivity broadcast (DispatchRunnable kind 24) and
 * tells each registered callback on its executor (TaggedRunnable kind 20).
 */
public class NetworkMonitor implements BroadcastOwner {
    public final Executor executor;
    public final CopyOnWriteArrayList<NetworkTypeCallback> callbacks = new CopyOnWriteArrayList<>();
    private int networkType;

    public NetworkMonitor(Context context, Executor executor) {
        this.executor = executor;
        executor.execute(new DispatchRunnable(this, context, (byte) 23));
    }

    public synchronized int getNetworkType() {
        return networkType;
    }

    public void register(NetworkListener listener) {
        NetworkTypeCallback callback = new NetworkTypeCallback(this, new WeakReference<>(listener));
        callbacks.add(callback);
        executor.execute(new TaggedRunnable(callback, (byte) 20));
    }

    public void updateNetworkType(int type) {
        synchronized (this) {
            if (networkType == type) {
                return;
            }
            networkType = type;
        }
        for (NetworkTypeCallback callback : callbacks) {
            if (callback.listenerRef.get() == null) {
                callbacks.remove(callback);
            } else {
                executor.execute(new TaggedRunnable(callback, (byte) 20));
            }
        }
    }

    @Override
    public void onStateBroadcast(Context context, Intent intent) {
        executor.execute(new DispatchRunnable(new StateReceiver(this, (byte) 5), context, (byte) 24));
    }
}
