/*
 * Drives the whole app under Robolectric to check language switching end to end. It sets up a
 * bonded badge and launches MainActivity. It then fakes GATT discovery and connection on the
 * shadow gatt. For French and then Japanese it opens Settings, then Language, and clicks the
 * language row. It waits for the recreated activity and checks both the new locale's texts and the
 * language frame written to the badge. Two lists carry state between the pieces: lifecycle
 * callbacks fill created, and idleUntil fills received by polling the gatt shadow.
 */
package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.*;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import com.idixee.badge.R;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import unnamed.AppRepository;
import unnamed.BadgeProtocol;
import unnamed.BondStore;
import unnamed.GattClient;

@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {
    /**
     * The same address is used for the remote device, the bond store and every repository lookup.
     */
    static final String ADDR = "A1:B2:C3:D4:E5:F6";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Thread-safe lists, because they are appended to while other code may be reading them.
     */
    final List<Activity> created = new CopyOnWriteArrayList<>();
    final List<byte[]> received = new CopyOnWriteArrayList<>();
    AppRepository repo;
    ShadowBluetoothGatt badge;

    /** Idles the app until done, noting each frame the badge receives. */
    void idleUntil(BooleanSupplier done) throws Exception {
        // Gives up silently after 500 rounds of about 10 ms each, so a condition that never comes
        // true shows up as a failed assertion afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // The repository's own looper runs first, then the main looper advances 10 ms of
            // virtual time.
            shadowOf(repo.handler.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            byte[] w = badge == null ? null : badge.getLatestWrittenBytes();
            // Only the latest write is visible, so arrays are compared by identity to record each
            // new write once.
            if (w != null && (received.isEmpty() || received.get(received.size() - 1) != w)) received.add(w);
        }
    }

    Activity current() {
        // A language change recreates the activity, so the newest created entry is the one on
        // screen.
        return created.get(created.size() - 1);
    }

    String localized(String tag, int id) {
        // The configuration is copied so the application's own locale stays unchanged.
        Configuration c = new Configuration(app.getResources().getConfiguration());
        c.setLocale(Locale.forLanguageTag(tag));
        return app.createConfigurationContext(c).getString(id);
    }

    /**
     * With a bound badge whose link is up, the device page's Language page picks Français, then
     * 日本語: each time the badge is sent the language command with that language's code, and the
     * device page comes back in that language.
     */
    @Test
    public void pickedLanguageShowsAndReachesBadge() throws Exception {
        // Committed before the activity is built so the setting is already stored at launch.
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The device is marked bonded both in the adapter shadow and in the app's BondStore.
        shadowOf(adapter.getRemoteDevice(ADDR)).setBondState(BluetoothDevice.BOND_BONDED);
        new BondStore(app).add(ADDR);
        // Registered before MainActivity is built so that it is the first entry in created.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { created.add(a); }
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityJobTest.idleUntil(() -> main.viewModel != null);
        repo = main.viewModel;
        // Both the client and its gatt must exist before the shadow gatt can be configured.
        idleUntil(() -> repo.clientFor(ADDR) != null && repo.clientFor(ADDR).gatt != null);
        GattClient client = repo.clientFor(ADDR);
        // The services use GattClient's UUIDs so discovery finds a write characteristic and a
        // notify characteristic with its descriptor.
        BluetoothGattService service = new BluetoothGattService(GattClient.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattClient.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(GattClient.DESCRIPTOR_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(GattClient.WRITE_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        badge = shadowOf(client.gatt);
        badge.addDiscoverableService(service);
        badge.allowCharacteristicNotification(notify);
        // Calls the callback directly with status 0, which is BluetoothGatt.GATT_SUCCESS, to
        // simulate the link coming up.
        client.gattCallback.onConnectionStateChange(client.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        // Picking a language only starts once the repository reports this badge as current.
        idleUntil(() -> ADDR.equals(repo.currentAddress()));

        // Each pair holds a language tag and the row label shown in that language itself.
        for (String[] pick : new String[][] {{"fr", "Français"}, {"ja", "日本語"}}) {
            // Kept so the later wait can tell when a recreated activity has replaced it.
            Activity before = current();
            String language = before.getString(R.string.mine_language_settings);
            // Menu labels are read from the current activity, so after the first round they are in
            // French.
            MainActivityJobTest.open(before, before.getString(R.string.home_settings), language);
            String row = "    " + pick[1];
            idleUntil(() -> MainActivityJobTest.screen(before).contains(row));
            assertTrue(MainActivityJobTest.click(before.getWindow().getDecorView(), row));

            // Expected frame: the ASCII bytes of the tag wrapped by BadgeProtocol with the shown
            // arguments.
            byte[] command = BadgeProtocol.buildFrame(pick[0].getBytes(StandardCharsets.US_ASCII), 9, 7);
            String home = localized(pick[0], R.string.home_device);
            idleUntil(() -> current() != before && MainActivityJobTest.screen(current()).contains(home));
            // Matches any recorded write byte for byte, not just the last one.
            assertTrue(received.stream().anyMatch(w -> Arrays.equals(w, command)));
            List<String> texts = MainActivityJobTest.screen(current());
            String mine = localized(pick[0], R.string.nav_mine);
            // The mine tab label is matched by prefix, not by equality.
            assertTrue(texts.toString(), texts.contains(home) && texts.stream().anyMatch(t -> t.startsWith(mine)));
            // The device label in the application's current resources must be gone from the
            // screen.
            assertFalse(texts.contains(app.getString(R.string.home_device)));
        }
    }
}
