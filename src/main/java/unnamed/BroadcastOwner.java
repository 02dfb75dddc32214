package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The owner of a StateReceiver that handles the broadcast itself: the main screen (Bluetooth,
 * bond, Wi-Fi or location changes refresh it and may start a scan) and the network monitor
 * (connectivity changes re-read the network type).
 */
public interface BroadcastOwner {
    void onStateBroadcast(Context context, Intent intent);
}
