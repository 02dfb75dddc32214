package unnamed;

import android.media.AudioDeviceInfo;

/** Stand-in for a media library's audio routing listener: told the device audio is now routed to. */
public interface RoutingCallback {
    void onRoutedDeviceChanged(AudioDeviceInfo device);
}
