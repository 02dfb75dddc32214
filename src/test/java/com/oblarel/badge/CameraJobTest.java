package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Range;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import javax.imageio.ImageIO;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import android.bluetooth.*;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import com.idixee.badge.R;
import com.oblarel.badge.ui.camera.CameraBridgeActivity;
import com.oblarel.badge.ui.camera.CameraControlsView;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import android.widget.PopupMenu;
import unnamed.AppRepository;
import unnamed.BadgeCameraStandIn;
import unnamed.CameraSession;
import unnamed.CameraStandIn;
import unnamed.PreviewScaleMode;
import unnamed.RecorderState;
import unnamed.BindingState;
import unnamed.BondStore;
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
     * The launcher opens the camera for a bound, linked badge whose hotspot the phone joined: the
     * phone's camera (the stand-in showing a picture) streams through the camera screen's view
     * model, FrameEncoder and the TCP streamer to the badge (the stand-in at the badge address
     * setting), whose JPEG frames show the picture; the controls show and run their actions.
     */
    @Test
    public void streamsCameraToBadge() throws Exception {
        BadgeCameraStandIn badge = new BadgeCameraStandIn(0);
        System.setProperty("badge.host", badge.host());
        System.setProperty("badge.port", String.valueOf(badge.port()));
        try {
            boundBadge();
            CameraStandIn.show(quadrants(466));
            CameraBridgeActivity a = openFromLauncher();
            assertTrue(a.sessionStarted);
            for (int i = 0; i < 100 && badge.frames().isEmpty(); i++) step(30);

            CameraControlsView controls = a.controlsView;
            assertNotNull(controls);
            List<BadgeCameraStandIn.Frame> frames = badge.awaitFrames(2, 1, 5, TimeUnit.SECONDS);
            assertNotNull(badge.errors().toString(), frames);
            assertQuadrants(ImageIO.read(new ByteArrayInputStream(frames.get(0).payload)), false);
            // The controls: shutter, lens switch, the modes and the zoom presets.
            for (View v : new View[]{controls.takePhotoButton, controls.flipButton, controls.modeTabs, controls.zoomContainer}) {
                assertTrue(v.isShown());
            }
            List<String> shown = MainActivityJobTest.texts(controls, new java.util.ArrayList<>());
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Photo", "Video", "1.0×", "2.0×")));

            // A photo is taken and saved as the camera's latest photo, which the controls then show
            // and open full screen.
            CameraSession session = controls.cameraHost.getSession();
            controls.takePhotoButton.performClick();
            until(() -> session.getLatestPhotoFile().getValue() != null && controls.latestMediaButton.isShown());
            File photo = session.getLatestPhotoFile().getValue();
            assertEquals(app.getExternalCacheDir(), photo.getParentFile());
            assertQuadrants(ImageIO.read(photo), false);
            controls.latestMediaButton.performClick();
            step(30);
            android.app.Dialog preview = ShadowDialog.getLatestDialog();
            assertTrue(preview.isShowing());
            assertTrue(MainActivityJobTest.texts(preview.getWindow().getDecorView(), new java.util.ArrayList<>()).contains(photo.getName()));
            preview.dismiss();
            step(30);

            long photos = badge.frames().stream().filter(f -> f.type == 12).count();
            // The video mode records: start, pause, resume and stop.
            assertTrue(MainActivityJobTest.click(controls.modeTabs, "Video"));
            until(() -> controls.startRecordButton.isShown());
            controls.startRecordButton.performClick();
            until(() -> session.getRecorderState().getValue() == RecorderState.Recording.INSTANCE && controls.pauseButton.isShown());
            controls.pauseButton.performClick();
            until(() -> session.getRecorderState().getValue() == RecorderState.Paused.INSTANCE);
            controls.pauseButton.performClick();
            until(() -> session.getRecorderState().getValue() == RecorderState.Recording.INSTANCE);
            controls.stopRecordButton.performClick();
            until(() -> session.getRecorderState().getValue() == RecorderState.Ready.INSTANCE && controls.startRecordButton.isShown());
            // The recording is kept as the latest video: an MP4 of what the camera saw, which the
            // controls then show; its end reaches the badge as a photo does.
            until(() -> session.getLatestVideoFile().getValue() != null && controls.latestMediaButton.isShown()
                    && badge.frames().stream().filter(f -> f.type == 12).count() > photos);
            File video = session.getLatestVideoFile().getValue();
            assertEquals(app.getExternalCacheDir(), video.getParentFile());
            assertTrue(video.getName(), video.getName().startsWith("VID_") && video.getName().endsWith(".mp4"));
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                    "stream=codec_name,width,height:format=format_name", "-of", "default=nw=1", video.getPath()).start();
            String probed = new String(probe.getInputStream().readAllBytes());
            assertEquals(probed, 0, probe.waitFor());
            assertTrue(probed, probed.contains("codec_name=h264") && probed.contains("format_name=mov,mp4"));
            BadgeCameraStandIn.Frame sent = badge.frames().stream().filter(f -> f.type == 12).reduce((x, y) -> y).get();
            assertQuadrants(ImageIO.read(new ByteArrayInputStream(sent.payload)), false);

            // A zoom preset zooms the camera.
            assertTrue(MainActivityJobTest.click(controls.zoomContainer, "2.0×"));
            until(() -> session.getZoomRatio().getValue() == 2f);

            // The lens switch opens the front camera, whose picture streams mirrored.
            String back = session.getCameraId().getValue();
            controls.flipButton.performClick();
            until(() -> !session.getCameraId().getValue().equals(back) && session.isFront().getValue());
            int seen = badge.frames().size();
            until(() -> badge.frames().size() > seen + 3);
            List<BadgeCameraStandIn.Frame> after = badge.frames();
            assertQuadrants(ImageIO.read(new ByteArrayInputStream(after.get(after.size() - 1).payload)), true);

            // Five taps on the title show the framing menu: its crop choices and the mirror switch.
            for (int i = 0; i < 5; i++) controls.titleContainer.performClick();
            step(30);
            assertTrue(controls.moreButton.isShown());
            controls.moreButton.performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
            until(() -> controls.cameraHost.getRevisionNotifier().getValue().scaleType == PreviewScaleMode.FIT_CENTER);
            controls.moreButton.performClick();
            menu = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals("Mirror on", menu.getMenu().getItem(3).getTitle().toString());
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(3));
            until(() -> !controls.cameraHost.getRevisionNotifier().getValue().mirrorOn);
            int mirrored = badge.frames().size();
            until(() -> badge.frames().size() > mirrored + 3);
            after = badge.frames();
            assertQuadrants(ImageIO.read(new ByteArrayInputStream(after.get(after.size() - 1).payload)), false);
        } finally {
            release(badge);
        }
    }

    /**
     * The badge's own camera-start packet (group 2, command 1) opens the camera screen at its entry,
     * and that session streams the camera stand-in's picture to the badge.
     */
    @Test
    public void badgeStartsCamera() throws Exception {
        BadgeCameraStandIn badge = new BadgeCameraStandIn(0);
        System.setProperty("badge.host", badge.host());
        System.setProperty("badge.port", String.valueOf(badge.port()));
        try {
            AppRepository repo = boundBadge();
            CameraStandIn.show(quadrants(466));
            MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
            GattClient client = repo.clientFor(ADDR);
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattClient.NOTIFY_CHAR_UUID,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            client.gattCallback.onCharacteristicChanged(client.gatt, notify, new byte[] {2, 1});
            until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
            android.content.Intent entry = shadowOf(launcher).getNextStartedActivity();
            assertEquals("badge-camera-entry", entry.getData().getScheme());
            CameraBridgeActivity a = Robolectric.buildActivity(CameraBridgeActivity.class, entry).setup().get();
            assertNotNull(a.pendingEntry);
            until(() -> !badge.frames().isEmpty() && a.controlsView != null);
            List<BadgeCameraStandIn.Frame> frames = badge.frames();
            assertEquals(2, frames.get(0).type);
            assertQuadrants(ImageIO.read(new ByteArrayInputStream(frames.get(0).payload)), false);
        } finally {
            release(badge);
        }
    }

    /** The launcher's device page opens the camera screen for the linked badge (its Open camera row). */
    CameraBridgeActivity openFromLauncher() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        String open = launcher.getString(R.string.device_open_camera);
        // The home card's camera quick action, once the badge's link is up.
        until(() -> { View row = find(launcher.getWindow().getDecorView(), open);
            return row != null && row.isEnabled() && ((unnamed.DeviceUiState) launcher.uiState.getValue()).connected
                    && ((unnamed.DevicePageState) launcher.overviewState.getValue()).actions.stream()
                            .anyMatch(x -> ((unnamed.DeviceActionState) x).type == unnamed.PairingStep.CAMERA && ((unnamed.DeviceActionState) x).available); });
        // The link's refresh reads the badge's battery (the low battery reminder); the badge answers.
        until(() -> BadgeLinkJobTest.answerBattery(launcher.viewModel, new BluetoothGattCharacteristic(GattClient.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ), new unnamed.LoopbackBadge()));
        assertTrue(MainActivityJobTest.click(launcher.getWindow().getDecorView(), open));
        android.content.Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CameraBridgeActivity.class.getName(), next.getComponent().getClassName());
        return (screen = Robolectric.buildActivity(CameraBridgeActivity.class, next)).setup().get();
    }

    org.robolectric.android.controller.ActivityController<CameraBridgeActivity> screen;

    /** The clickable view showing label (or its nearest clickable parent). */
    static View find(View v, String label) {
        if (v instanceof android.widget.TextView && label.equals(((android.widget.TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p.hasOnClickListeners()) return p;
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * With nothing listening at the badge's camera port, the screen says the badge can't be reached
     * and tries again: once the badge's stream comes up on that port, frames reach it and the status
     * goes. When the stream breaks the status shows again, until the stream is back.
     */
    @Test
    public void badgeUnreachable() throws Exception {
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        System.setProperty("badge.host", "127.0.0.1");
        System.setProperty("badge.port", String.valueOf(port));
        closed.close();
        BadgeCameraStandIn badge = null;
        try {
            boundBadge();
            CameraStandIn.show(quadrants(466));
            CameraBridgeActivity a = openFromLauncher();
            String unreachable = a.getString(R.string.camera_badge_unreachable);
            until(() -> unreachable.equals(status(a)) && a.connecting.isShown());
            for (int round = 0; round < 2; round++) {
                BadgeCameraStandIn up = badge = new BadgeCameraStandIn(port);
                until(() -> !up.frames().isEmpty() && a.controlsView != null && a.controlsView.isShown() && !a.connecting.isShown());
                assertQuadrants(ImageIO.read(new ByteArrayInputStream(up.frames().get(0).payload)), false);
                if (round == 0) {
                    up.close();
                    until(() -> unreachable.equals(status(a)) && a.connecting.isShown());
                }
            }
        } finally {
            release(badge);
        }
    }

    /**
     * The badge's hotspot does not come up: the Wi-Fi request times out (35 s) and the screen says the
     * badge can't be reached; 3 s later the hotspot is asked for again, and once it appears frames
     * reach the badge.
     */
    @Test
    public void hotspotLate() throws Exception {
        BadgeCameraStandIn badge = new BadgeCameraStandIn(0);
        System.setProperty("badge.host", badge.host());
        System.setProperty("badge.port", String.valueOf(badge.port()));
        try {
            boundBadge();
            Network network = hotspot;
            hotspot = null;
            CameraStandIn.show(quadrants(466));
            CameraBridgeActivity a = openFromLauncher();
            // The Wi-Fi request for the badge's hotspot, unanswered.
            until(() -> request() != null);
            Object first = request();
            step(35000);
            until(() -> a.getString(R.string.camera_badge_unreachable).equals(status(a)) && a.connecting.isShown());
            until(() -> request() != null && request() != first);
            hotspot = network;
            until(() -> !badge.frames().isEmpty() && a.controlsView != null && !a.connecting.isShown());
        } finally {
            release(badge);
        }
    }

    /**
     * The badge's hotspot is lost while the stream is up, and the stream breaks: the screen says the
     * badge can't be reached, the hotspot is asked for again and, once it is back, frames reach the
     * badge; closing the screen then drops the Wi-Fi request.
     */
    @Test
    public void hotspotLost() throws Exception {
        BadgeCameraStandIn first = new BadgeCameraStandIn(0), badge = first;
        System.setProperty("badge.host", first.host());
        System.setProperty("badge.port", String.valueOf(first.port()));
        try {
            boundBadge();
            Network network = hotspot;
            CameraStandIn.show(quadrants(466));
            CameraBridgeActivity a = openFromLauncher();
            until(() -> !first.frames().isEmpty());
            ConnectivityManager.NetworkCallback lost = request();
            hotspot = null;
            lost.onLost(network);
            first.close();
            until(() -> a.getString(R.string.camera_badge_unreachable).equals(status(a)) && a.connecting.isShown());
            until(() -> request() != null && request() != lost);
            BadgeCameraStandIn up = badge = new BadgeCameraStandIn(first.port());
            hotspot = network;
            until(() -> !up.frames().isEmpty() && !a.connecting.isShown());
            screen.pause().stop().destroy();
            until(() -> request() == null);
        } finally {
            release(badge);
        }
    }

    /** The app's Wi-Fi request for the badge's hotspot (its network callback), if any. */
    ConnectivityManager.NetworkCallback request() {
        return shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().stream()
                .filter(c -> c instanceof unnamed.NetworkStateCallback).findFirst().orElse(null);
    }

    /** Takes down a test's stand-ins: the camera's picture, the badge's address setting and the badge. */
    static void release(BadgeCameraStandIn badge) throws Exception {
        CameraStandIn.show(null);
        System.clearProperty("badge.host");
        System.clearProperty("badge.port");
        if (badge != null) badge.close();
    }

    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    /** A picture of four coloured quadrants (red, green / blue, yellow). */
    static Bitmap quadrants(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) pixels[y * size + x] = COLORS[(y < size / 2 ? 0 : 2) + (x < size / 2 ? 0 : 1)];
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /** The frame shows the quadrants (left and right swapped when mirrored), within JPEG's error. */
    static void assertQuadrants(BufferedImage frame, boolean mirrored) {
        int w = frame.getWidth(), h = frame.getHeight();
        for (int q = 0; q < 4; q++) {
            int x = (q % 2 == 0) != mirrored ? w / 4 : 3 * w / 4;
            int y = q < 2 ? h / 4 : 3 * h / 4;
            int rgb = frame.getRGB(x, y), want = COLORS[q];
            assertTrue("quadrant " + q + " " + Integer.toHexString(rgb), Math.abs(((rgb >> 16) & 255) - Color.red(want)) < 40
                    && Math.abs(((rgb >> 8) & 255) - Color.green(want)) < 40 && Math.abs((rgb & 255) - Color.blue(want)) < 40);
        }
    }

    /**
     * A bound badge linked over GATT, the phone on its hotspot's Wi-Fi, a back and a front camera,
     * and the permissions granted.
     */
    AppRepository boundBadge() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(app).grantPermissions(PERMISSIONS);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(ADDR)).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter.getRemoteDevice(ADDR)).setName("Display Badge");
        new BondStore(app).add(ADDR);
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Display Badge-d4e5f6");
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(100);
        shadowOf(connectivity).addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        hotspot = network;
        answered.clear();
        CameraManager cameras = app.getSystemService(CameraManager.class);
        for (int facing : new int[]{CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(characteristics).set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, 8f));
            shadowOf(cameras).addCamera(String.valueOf(facing), characteristics);
        }
        AppRepository repo = app.getCameraConnection();
        repo.start();
        idle(repo);
        linkUp(repo, repo.clientFor(ADDR));
        assertEquals(BindingState.READY, repo.getState().state);
        return repo;
    }

    static final String ADDR = "A1:B2:C3:D4:E5:F6";

    static void idle(AppRepository repo) {
        for (int i = 0; i < 3; i++) {
            shadowOf(repo.handler.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) step(30);
        assertTrue(done.getAsBoolean());
    }

    /** The badge hotspot's network, which the host makes available when the app requests it. */
    static Network hotspot;
    static final java.util.Set<ConnectivityManager.NetworkCallback> answered = new java.util.HashSet<>();

    /**
     * Runs what is due on every looper (the camera's background thread's too) and moves the clock on;
     * a network request the app made is answered with the badge hotspot's network, as the system would.
     */
    static void step(long millis) throws InterruptedException {
        if (hotspot != null) {
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                if (answered.add(callback)) callback.onAvailable(hotspot);
            }
        }
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(10);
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
