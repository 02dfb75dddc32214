/*
 * Drives a presence broadcast from a background Bluetooth LE scan through
 * BoundDevicePresenceReceiver into the app's repository. The test grants consent and scan
 * permissions and marks one device as bonded and stored. It waits for app startup to return the
 * repository, then installs a scan session for one token on the repository's handler thread. It
 * sends a broadcast carrying that token and one scan result. It checks that the receiver went
 * asynchronous, that its pending result finished, and that the repository now lists the device as
 * present.
 */
package com.oblarel.badge.runtime.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.oblarel.badge.BadgeApp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppRepository;
import unnamed.BadgePresenceScanner;
import unnamed.PresenceRegistration;
import unnamed.ScanSession;

/** The background scan's presence broadcast reaches the repository and the broadcast is finished. */
@RunWith(RobolectricTestRunner.class)
public class BoundDevicePresenceReceiverTest {
    static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    /** Waits until the repository's work thread has run everything posted before. */
    static void drain(AppRepository repo) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        repo.handler.post(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void presenceBroadcastMarksBadgePresent() throws Exception {
        BadgeApp app = (BadgeApp) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        // A bound badge that the app may scan for (as the scan that sent the broadcast needed).
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        adapter.enable();
        // Marks the device bonded in the shadow adapter and records its address in the app's
        // BondStore, both before startup runs.
        shadowOf(adapter.getRemoteDevice(ADDRESS)).setBondState(android.bluetooth.BluetoothDevice.BOND_BONDED);
        new unnamed.BondStore(app).add(ADDRESS);
        // awaitStartup is a suspend function, called from Java through runBlocking with a lambda
        // that passes along the continuation. The result is cast to the repository.
        AppRepository repo = (AppRepository) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.awaitStartup(c));
        assertNotNull(repo);
        shadowOf(Looper.getMainLooper()).idle();
        drain(repo);

        // The running scan, as refreshScanner leaves it, watching one bound badge.
        BluetoothLeScanner leScanner = adapter.getBluetoothLeScanner();
        // Builds the scan's PendingIntent for token-1; the broadcast below carries that same
        // token.
        PendingIntent scanIntent = repo.presenceMonitor.pendingIntent("token-1", true);
        CountDownLatch set = new CountDownLatch(1);
        // The session is set on the repository's handler thread. The latch holds the test until
        // that post has run, so the session exists before the broadcast is sent.
        repo.handler.post(() -> {
            repo.presenceMonitor.setScanSession(new ScanSession(
                    new PresenceRegistration("token-1", Collections.singleton(ADDRESS)), scanIntent, leScanner));
            set.countDown();
        });
        assertTrue(set.await(5, TimeUnit.SECONDS));

        BroadcastReceiver receiver = new BoundDevicePresenceReceiver();
        // Registers the receiver by hand for the presence action, not exported, so the
        // package-scoped broadcast below reaches it.
        app.registerReceiver(receiver, new IntentFilter(BadgePresenceScanner.ACTION_PRESENCE), Context.RECEIVER_NOT_EXPORTED);
        ArrayList<ScanResult> results = new ArrayList<>();
        // One result for the bound device with RSSI -50, timestamp 0 and no scan record.
        results.add(new ScanResult(adapter.getRemoteDevice(ADDRESS), null, -50, 0L));
        // Callback type 2 is ScanSettings.CALLBACK_TYPE_FIRST_MATCH, the value a scan sends when a
        // device is first matched.
        Intent intent = new Intent(BadgePresenceScanner.ACTION_PRESENCE)
                .setPackage(app.getPackageName())
                .putExtra(BadgePresenceScanner.EXTRA_TOKEN, "token-1")
                .putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, 2)
                .putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, results);
        app.sendBroadcast(intent);
        // Idling the main looper delivers the broadcast to onReceive, and drain then waits for any
        // work posted to the repository's thread.
        shadowOf(Looper.getMainLooper()).idle();
        drain(repo);

        // wentAsync shows that onReceive called goAsync. A done future on the original pending
        // result shows that finish was called once the work ended.
        assertTrue(shadowOf(receiver).wentAsync());
        BroadcastReceiver.PendingResult result = shadowOf(receiver).getOriginalPendingResult();
        assertTrue(shadowOf(result).getFuture().isDone());
        assertEquals(Collections.singleton(ADDRESS), repo.getPresentDevices());
    }
}
