package unnamed;

import android.net.wifi.WifiManager;

import com.oblarel.badge.MainActivity;

/**
 * The main screen's Wi-Fi helper (MainActivity.lazyWifi, made on first use): the activity's
 * WifiManager, null where the device has no Wi-Fi.
 */
public final class ActivityHelper {
    public final MainActivity activity;
    public final WifiManager wifiManager;

    public ActivityHelper(MainActivity activity) {
        this.activity = activity;
        this.wifiManager = activity.getApplicationContext().getSystemService(WifiManager.class);
    }
}
