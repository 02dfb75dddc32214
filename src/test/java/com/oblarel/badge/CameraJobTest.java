package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.*;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import com.idixee.badge.R;
import com.oblarel.badge.ui.camera.CameraBridgeActivity;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothGatt;
import unnamed.AppRepository;
import unnamed.BadgeCameraStandIn;
import unnamed.BindingState;
import unnamed.BondStore;
import unnamed.ByteTagged;
import unnamed.GattClient;

/** The camera job: BadgeApp, then the camera bridge screen, to the stream reaching the badge. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobTest {
    static final String[] PERMISSIONS = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    final BadgeApp app = (BadgeApp) RuntimeEnvironment.getApplication();

    CameraBridgeActivity start(boolean consent) throws Exception {
        if (consent) app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.awaitStartup(c));
        return Robolectric.buildActivity(CameraBridgeActivity.class).setup().get();
    }

    static String status(CameraBridgeActivity a) {
        return a.connecting.statusText.getText().toString();
    }

    /** Without privacy consent the screen says so and starts nothing. */
    @Test
    public void noConsent() throws Exception {
        CameraBridgeActivity a = start(false);
        assertEquals(a.getString(R.string.camera_privacy_required), status(a));
        assertNull(a.sessionToken);
    }

    /** Missing permissions are asked for (request 200); a denial is shown and nothing starts. */
    @Test
    public void permissionsDenied() throws Exception {
        CameraBridgeActivity a = start(true);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(PERMISSIONS)));
        a.onRequestPermissionsResult(200, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(a.getString(R.string.camera_permissions_required), status(a));
        assertFalse(a.sessionStarted);
    }

    /**
     * With a bound, connected badge and the permissions: the screen waits for the badge, opens the
     * camera stream on it (the badge is put in camera mode over GATT) and the stream connects to
     * the badge's camera port (the stand-in, at the badge address setting), where its packets
     * arrive; finishing closes the stream.
     */
    @Test
    public void streamReachesBadge() throws Exception {
        BadgeCameraStandIn badge = new BadgeCameraStandIn(0);
        System.setProperty("badge.host", badge.host());
        System.setProperty("badge.port", String.valueOf(badge.port()));
        try {
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
            shadowOf(app).grantPermissions(PERMISSIONS);
            BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
            shadowOf(adapter).setEnabled(true);
            shadowOf(adapter.getRemoteDevice(ADDR)).setBondState(BluetoothDevice.BOND_BONDED);
            new BondStore(app).add(ADDR);
            app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
            AppRepository repo = app.getCameraConnection();
            repo.start();
            idle(repo);
            linkUp(repo, repo.clientFor(ADDR));
            assertEquals(BindingState.READY, repo.getState().state);

            CameraBridgeActivity a = start(true);
            assertTrue(a.sessionStarted);
            assertEquals(a.getString(R.string.camera_waiting_for_device), status(a));
            // The streamer checks for an idle link about once a real second, against the
            // Robolectric clock this loop moves on; a heartbeat follows 3 s without frames.
            for (int i = 0; i < 300 && badge.heartbeats() == 0; i++) {
                idle(repo);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(30);
            }
            assertNotNull(a.cameraScreen);
            assertEquals(a.getString(R.string.entry_starting), status(a));
            assertEquals(1, badge.connections());
            assertTrue(badge.heartbeats() > 0);
            // The frame sink (ByteTagged kind 14, fed by the local camera's FrameEncoder) hands a
            // 466x466 JPEG to the connected streamer: it arrives whole as a preview frame (type 2).
            // The camera itself (GL reads, Camera2) does not run under Robolectric.
            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(466, 466, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
            new ByteTagged(a.cameraScreen, (byte) 14).invoke(jpeg.toByteArray(), 466, 466);
            List<BadgeCameraStandIn.Frame> frames = badge.awaitFrames(2, 1, 5, TimeUnit.SECONDS);
            assertNotNull(badge.errors().toString(), frames);
            assertArrayEquals(jpeg.toByteArray(), frames.get(0).payload);
            // The screen finishes for real once the stream has closed (its streamer, then its end).
            a.finish();
            assertTrue(a.cameraScreen.getClosed());
            for (int i = 0; i < 100 && !a.isFinishing(); i++) {
                idle(repo);
                Thread.sleep(10);
            }
            assertTrue(a.isFinishing());
        } finally {
            System.clearProperty("badge.host");
            System.clearProperty("badge.port");
            badge.close();
        }
    }

    static final String ADDR = "A1:B2:C3:D4:E5:F6";

    static void idle(AppRepository repo) {
        for (int i = 0; i < 3; i++) {
            shadowOf(repo.handler.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Offers the badge's GATT service and reports the link up (as BindingJobTest does). */
    static void linkUp(AppRepository repo, GattClient client) {
        ShadowBluetoothGatt gatt = shadowOf(client.gatt);
        BluetoothGattService service = new BluetoothGattService(GattClient.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(GattClient.WRITE_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattClient.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(GattClient.DESCRIPTOR_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        gatt.addDiscoverableService(service);
        gatt.allowCharacteristicNotification(notify);
        client.gattCallback.onConnectionStateChange(client.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle(repo);
    }
}
