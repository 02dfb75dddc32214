package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/*
 * A ConnectivityManager network callback handing changes to its owner by kind. Kind 1 is the
 * image loader's network observer (MultiStateHolder kind 8): available and lost networks update
 * whether any network is online.
 */
public final class NetworkCallbackBridge extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final byte kind;

    public NetworkCallbackBridge(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        ((MultiStateHolder) owner).updateNetworkState(network, true);
    }

    @Override
    public void onLost(Network network) {
        ((MultiStateHolder) owner).updateNetworkState(network, false);
    }
}
