package com.oblarel.badge;

import static com.oblarel.badge.MainActivityJobTest.click;
import static com.oblarel.badge.MainActivityJobTest.idleUntil;
import static com.oblarel.badge.MainActivityJobTest.screen;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.*;
import android.bluetooth.le.ScanResult;
import android.companion.CompanionDeviceManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.actions.ibluz.device.BadgeOtaPeer;
import com.idixee.badge.R;
import com.oblarel.badge.ui.camera.CameraBridgeActivity;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.AssociationInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowCompanionDeviceManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppRepository;
import unnamed.BindingState;
import unnamed.BondStore;
import unnamed.FirmwareJobTest;
import unnamed.FirmwareServer;
import unnamed.GattClient;
import unnamed.HttpsStub;
import unnamed.LoopbackBadge;
import unnamed.ProtocolUtils;
import unnamed.ScanResultHandler;
import unnamed.StatusBuilder;
import unnamed.UpdateDownloader;
import unnamed.UpdateStatus;

/**
 * The badge's link, from the launcher: binding a badge, its link, what the badge sends on it, and
 * the firmware update from the device details.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeLinkJobTest {
    static final String ADDR = "A1:B2:C3:D4:E5:F6";
    final Application app = RuntimeEnvironment.getApplication();

    /** The controls (clickable views) whose text is label. */
    static List<View> controls(View v, String label, List<View> out) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    out.add(p);
                    break;
                }
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) controls(((ViewGroup) v).getChildAt(i), label, out);
        return out;
    }

    /** Clicks the one enabled control showing label. */
    static void tap(Activity a, String label) {
        List<View> found = controls(a.getWindow().getDecorView(), label, new ArrayList<>());
        assertEquals(screen(a).toString(), 1, found.size());
        assertTrue(label, found.get(0).isEnabled());
        found.get(0).performClick();
    }

    /** The text shown right after label (a row's value), or null. */
    static String after(List<String> texts, String label) {
        int i = texts.indexOf(label);
        return i >= 0 && i + 1 < texts.size() ? texts.get(i + 1) : null;
    }

    /** Whether v holds the mark of a settings row (its badge dot), with a size that shows. */
    static boolean marked(View v) {
        if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getColor() == 0xFFE53935 && v.getWidth() > 0 && v.getHeight() > 0) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (marked(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** Whether the panel holding the text label (its parent) stands in the middle of the screen, as a dialog does. */
    static boolean standsInMiddle(Activity a, String label) {
        View text = MainActivityJobTest.find(a.getWindow().getDecorView(), v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
        Rect at = new Rect(), content = new Rect();
        ((View) text.getParent()).getGlobalVisibleRect(at);
        a.findViewById(android.R.id.content).getGlobalVisibleRect(content);
        return at.height() > 0 && Math.abs(at.centerY() - content.centerY()) <= 1;
    }

    /** The contrast ratio of two opaque colours (WCAG). */
    static double contrast(int a, int b) {
        double la = Color.luminance(a) + 0.05, lb = Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    /** Clicks the view described as description (an icon), or its nearest clickable parent. */
    static boolean clickDescribed(View v, String description) {
        if (description.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) return p.performClick();
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickDescribed(((ViewGroup) v).getChildAt(i), description)) return true;
        return false;
    }

    /**
     * The badge's side of the main screen's battery read (each link's refresh asks it for the low
     * battery reminder): when the read waits on repo's link, badge answers it on notify. Whether it
     * answered.
     */
    static boolean answerBattery(AppRepository repo, BluetoothGattCharacteristic notify, LoopbackBadge badge) {
        unnamed.Pending pending = repo.getDeviceLink().getPendingCommand();
        if (pending == null || pending.command != LoopbackBadge.BATTERY_COMMAND) return false;
        try {
            GattClient client = repo.clientFor(pending.device.address);
            client.gattCallback.onCharacteristicChanged(client.gatt, notify, badge.onCommand(ProtocolUtils.buildPacket(pending.command, true, new byte[0])));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return true;
    }

    /** The badge's command service: its write characteristic and notify (with its descriptor). */
    static BluetoothGattService commandService() {
        BluetoothGattService commands = new BluetoothGattService(GattClient.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        commands.addCharacteristic(new BluetoothGattCharacteristic(GattClient.WRITE_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattClient.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(GattClient.DESCRIPTOR_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        commands.addCharacteristic(notify);
        return commands;
    }

    static BluetoothGattCharacteristic readable(UUID uuid, String value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        c.setValue(value);
        return c;
    }

    /**
     * Binding a badge on Robolectric's Bluetooth shadows: the binding screen scans, shows the badge,
     * and choosing it runs the companion association (the chooser is launched), then the bond; the
     * badge is saved and its link opens. The badge offers its command and device information
     * services: the link syncs (the firmware version is read, Open camera is enabled); the badge's
     * camera-start packet opens the camera screen at its entry; a newer firmware in the catalog is
     * found on the device details and installed from there; the badge restarts into it, and once it
     * is back on a new link with the new version the update ends verified and the page shows it.
     * Unbind on the page asks in the unbind dialog, which Back or a tap outside it closes with
     * nothing sent or removed, whose "Clear data and unbind" says it could not clear the badge when
     * the badge does not answer, and the badge stays, and whose "Unbind only" forgets the badge.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void bindLinkCameraAndFirmware() throws Exception {
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        BluetoothManager bm = app.getSystemService(BluetoothManager.class);
        bm.getAdapter().enable();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> a.viewModel != null);

        // With Bluetooth on and the permissions granted, the binding screen starts scanning by
        // itself; otherwise its Scan button starts it.
        a.tryStartBinding();
        idleUntil(() -> a.scanner.isScanning() || screen(a).contains(a.getString(R.string.device_scan)));
        if (!a.scanner.isScanning()) {
            assertTrue(click(a.getWindow().getDecorView(), a.getString(R.string.device_scan)));
        }
        idleUntil(() -> a.scanner.isScanning());
        assertTrue(a.scanner.isScanning());

        BluetoothDevice dev = bm.getAdapter().getRemoteDevice(ADDR);
        shadowOf(dev).setName("PAI520");
        shadowOf(dev).setCreatedBond(true);
        a.scanner.scanCallback.onScanResult(1, new ScanResult(dev, null, -50, 0L));
        String row = "PAI520 (" + ADDR + ")";
        idleUntil(() -> screen(a).contains(row));
        assertTrue(click(a.getWindow().getDecorView(), row));
        idleUntil(() -> a.viewModel.getState().state == BindingState.ASSOCIATING);
        assertEquals(BindingState.ASSOCIATING, a.viewModel.getState().state);

        ShadowCompanionDeviceManager cdm = Shadow.extract(app.getSystemService(CompanionDeviceManager.class));
        idleUntil(() -> cdm.getLastAssociationCallback() != null);
        CompanionDeviceManager.Callback callback = cdm.getLastAssociationCallback();
        callback.onAssociationPending(PendingIntent.getActivity(app, 0, new Intent("chooser"), PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("chooser", chooser.intent.getAction());
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        callback.onAssociationCreated(AssociationInfoBuilder.newBuilder().setId(1).setDeviceMacAddress(ADDR).setDisplayName("PAI520").build());

        idleUntil(() -> a.viewModel.getState().state == BindingState.BONDING);
        shadowOf(dev).setBondState(BluetoothDevice.BOND_BONDED);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, dev)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING));

        // The bound badge is saved and its link opens at once.
        AppRepository repo = a.viewModel;
        idleUntil(() -> repo.clientFor(ADDR) != null && repo.clientFor(ADDR).gatt != null);
        assertTrue(new BondStore(app).addresses().contains(ADDR));
        GattClient client = repo.clientFor(ADDR);
        BluetoothGattService commands = commandService();
        BluetoothGattCharacteristic notify = commands.getCharacteristic(GattClient.NOTIFY_CHAR_UUID);
        BluetoothGattService info = new BluetoothGattService(ProtocolUtils.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        info.addCharacteristic(readable(ProtocolUtils.MODEL_NUMBER_UUID, "P1"));
        BluetoothGattCharacteristic revision = readable(ProtocolUtils.FIRMWARE_REVISION_UUID, "1.0.0");
        info.addCharacteristic(revision);
        info.addCharacteristic(readable(ProtocolUtils.SERIAL_NUMBER_UUID, "SN1"));
        ShadowBluetoothGatt link = shadowOf(client.gatt);
        link.addDiscoverableService(commands);
        link.addDiscoverableService(info);
        link.allowCharacteristicNotification(notify);
        client.gattCallback.onConnectionStateChange(client.gatt, 0, BluetoothProfile.STATE_CONNECTED);

        // The link syncs: the badge's firmware version is read and Open camera is enabled.
        idleUntil(() -> "1.0.0".equals(a.syncInfo.firmware));
        assertEquals(BindingState.READY, repo.getState().state);
        assertEquals("1.0.0", a.syncInfo.firmware);
        String openCamera = a.getString(R.string.device_open_camera);
        idleUntil(() -> controls(a.getWindow().getDecorView(), openCamera, new ArrayList<>()).stream().allMatch(View::isEnabled));
        List<View> cameraButtons = controls(a.getWindow().getDecorView(), openCamera, new ArrayList<>());
        assertFalse(cameraButtons.isEmpty());
        assertTrue(cameraButtons.stream().allMatch(View::isEnabled));

        // The badge's camera-start packet (group 2, command 1) opens the camera screen at a new entry.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // Screens opened before (the chooser) are not what the badge asks for.
        }
        notify.setValue(new byte[] {2, 1});
        client.gattCallback.onCharacteristicChanged(client.gatt, notify);
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(CameraBridgeActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("badge-camera-entry", camera.getData().getScheme());

        // A newer firmware in the catalog is offered on the device details and installed.
        byte[] image = FirmwareJobTest.image("2.0.1");
        try (HttpsStub server = new HttpsStub(app, null)) {
            server.serve("/fw.bin", image);
            server.serve("/catalog", ("{\"code\":0,\"data\":{\"version\":\"2.0.1\",\"releaseNote\":\"Faster text\",\"filePath\":\""
                    + server.url + "/fw.bin\"}}").getBytes());
            System.setProperty(FirmwareServer.PROPERTY, server.url + "/catalog");
            // The home card's device row opens the one saved badge's details; its card shows the
            // version read.
            String name = ((unnamed.DeviceUiState) a.uiState.getValue()).name;
            assertTrue(click(a.getWindow().getDecorView(), name != null ? name : a.getString(R.string.home_subscreen)));
            String version = a.getString(R.string.device_detail_version);
            idleUntil(() -> "1.0.0".equals(after(screen(a), version)));
            assertEquals("1.0.0", after(screen(a), version));
            // The page's silent check finds the release and marks the firmware row, which offers it.
            String firmwareRow = a.getString(R.string.device_detail_firmware);
            idleUntil(() -> controls(a.getWindow().getDecorView(), firmwareRow, new ArrayList<>()).stream().anyMatch(BadgeLinkJobTest::marked));
            assertTrue(marked(controls(a.getWindow().getDecorView(), firmwareRow, new ArrayList<>()).get(0)));
            tap(a, firmwareRow);
            String updateNow = a.getString(R.string.mine_update_now);
            idleUntil(() -> screen(a).contains(updateNow));
            assertTrue(screen(a).toString(), screen(a).contains(a.getString(R.string.mine_latest_version_format, "2.0.1")));
            tap(a, updateNow);

            // Not answered on the link the install opens, the install fails after its 7 s wait and says so.
            idleUntil(() -> shadowOf(dev).getBluetoothGatts().size() > 1);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7));
            String failed = a.getString(R.string.firmware_install_failed);
            idleUntil(() -> screen(a).contains(failed));
            assertTrue(screen(a).toString(), screen(a).contains(failed));
            int tried = shadowOf(dev).getBluetoothGatts().size();
            tap(a, updateNow);

            // The badge's OTA side answers on the link the retry opens.
            UpdateDownloader updater = ((BadgeApp) app).updateDownloader.getValue();
            ShadowBluetoothDevice sd = shadowOf(dev);
            BadgeOtaPeer[] peer = new BadgeOtaPeer[1];
            idleUntil(() -> {
                if (peer[0] == null && sd.getBluetoothGatts().size() > tried) {
                    ShadowBluetoothGatt ota = shadowOf(sd.getBluetoothGatts().get(sd.getBluetoothGatts().size() - 1));
                    BluetoothGattService service = BadgeOtaPeer.buildService();
                    peer[0] = new BadgeOtaPeer(ota.getGattCallback(), service, 480).reportsVersionOn(revision);
                    ota.setGattCallback(peer[0]);
                    ota.addDiscoverableService(service);
                    ota.notifyConnection(ADDR);
                }
                return ((StatusBuilder) updater.state.getValue()).status == UpdateStatus.VERIFYING;
            });
            assertArrayEquals(image, peer[0].receivedImage());
            assertEquals(UpdateStatus.VERIFYING, ((StatusBuilder) updater.state.getValue()).status);
            // The install's panel stands in the middle of the screen, not over the page's first line.
            assertTrue(screen(a).toString(), standsInMiddle(a, a.getString(R.string.firmware_verifying)));
            // Back does nothing while it runs: the details page stays under the progress.
            a.onBackPressed();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(screen(a).toString(), a.detailAddress != null && screen(a).contains(a.getString(R.string.firmware_verifying)));

            // The badge restarts into the new firmware: its link drops, it is back (its ACL link
            // comes up) and one new link opens, where it reports 2.0.1. The update ends verified:
            // its result shows until the user closes it, then the page shows that version.
            int links = sd.getBluetoothGatts().size();
            client.gattCallback.onConnectionStateChange(client.gatt, 8, BluetoothProfile.STATE_DISCONNECTED);
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, dev));
            idleUntil(() -> repo.clientFor(ADDR) != null && repo.clientFor(ADDR) != client && repo.clientFor(ADDR).gatt != null);
            GattClient again = repo.clientFor(ADDR);
            ShadowBluetoothGatt relink = shadowOf(again.gatt);
            relink.addDiscoverableService(commands);
            relink.addDiscoverableService(info);
            relink.allowCharacteristicNotification(notify);
            again.gattCallback.onConnectionStateChange(again.gatt, 0, BluetoothProfile.STATE_CONNECTED);
            String installed = a.getString(R.string.firmware_install_complete);
            idleUntil(() -> screen(a).contains(installed));
            assertEquals(UpdateStatus.COMPLETE, ((StatusBuilder) updater.state.getValue()).status);
            tap(a, a.getString(R.string.mine_got_it));
            idleUntil(() -> "2.0.1".equals(after(screen(a), version)));
            assertEquals(screen(a).toString(), "2.0.1", after(screen(a), version));
            // The link-ended retry, due 2 s after the drop, leaves the link that came up in place.
            idleUntil(() -> sd.getBluetoothGatts().size() > links + 1);
            assertEquals(links + 1, sd.getBluetoothGatts().size());
            assertSame(again, repo.clientFor(ADDR));
            // The top bar's back icon closes the page.
            assertTrue(clickDescribed(a.getWindow().getDecorView(), a.getString(R.string.home_back)));
            idleUntil(() -> !screen(a).contains(version));
            assertNull(a.detailAddress);
            assertFalse(screen(a).contains(version));

            // Unbind asks in the unbind dialog. Back, and a tap outside it (over the page's back
            // icon), close it: nothing goes to the badge, which stays. Its "Unbind only" forgets
            // the badge, which closes the page.
            assertTrue(click(a.getWindow().getDecorView(), name != null ? name : a.getString(R.string.home_subscreen)));
            idleUntil(() -> screen(a).contains(version));
            String unbind = a.getString(R.string.device_detail_unbind);
            String unbindOnly = a.getString(R.string.device_detail_unbind_only);
            byte[] sent = shadowOf(again.gatt).getLatestWrittenBytes();
            View root = a.getWindow().getDecorView();
            for (int close = 0; close < 2; close++) {
                tap(a, unbind);
                idleUntil(() -> screen(a).contains(unbindOnly));
                if (close == 0) a.onBackPressed();
                else for (int action = 0; action < 2; action++) root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 40, 40, 0));
                idleUntil(() -> !screen(a).contains(unbindOnly));
                assertTrue(screen(a).toString(), !screen(a).contains(unbindOnly) && screen(a).contains(version) && new BondStore(app).addresses().contains(ADDR));
            }
            assertSame(sent, shadowOf(again.gatt).getLatestWrittenBytes());
            // Its "Clear data and unbind" is not answered by the badge: the dialog closes, the user
            // is told it could not clear, and the badge stays bound.
            tap(a, unbind);
            idleUntil(() -> screen(a).contains(unbindOnly));
            MainActivityJobTest.tapOn(root, controls(root, a.getString(R.string.device_detail_clear_and_unbind), new ArrayList<>()).get(0));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            String clearFailed = a.getString(R.string.device_detail_clear_failed);
            idleUntil(() -> clearFailed.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(clearFailed, ShadowToast.getTextOfLatestToast());
            assertTrue(new BondStore(app).addresses().contains(ADDR));
            tap(a, unbind);
            idleUntil(() -> screen(a).contains(unbindOnly));
            assertTrue(screen(a).toString(), screen(a).contains(a.getString(R.string.device_detail_notice)));
            tap(a, unbindOnly);
            idleUntil(() -> !new BondStore(app).addresses().contains(ADDR) && a.detailAddress == null);
            assertFalse(new BondStore(app).addresses().contains(ADDR));
        } finally {
            System.clearProperty(FirmwareServer.PROPERTY);
        }
    }

    /**
     * Binding from a QR code: the binding screen's Scan QR code button opens the scanner, and the
     * address it returns becomes the badge to bind (the companion association starts). Opened over
     * the device page, the binding screen closes alone on Back.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void bindFromQrCode() throws Exception {
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        app.getSystemService(BluetoothManager.class).getAdapter().enable();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> a.viewModel != null);
        // Over the device page, Back closes the binding screen alone.
        assertTrue(click(a.getWindow().getDecorView(), a.getString(R.string.home_device)));
        a.tryStartBinding();
        String scanQr = a.getString(R.string.device_scan_qr);
        idleUntil(() -> screen(a).contains(scanQr));
        a.onBackPressed();
        idleUntil(() -> !screen(a).contains(scanQr));
        assertTrue(screen(a).toString(), !a.bindingOpen && screen(a).contains(a.getString(R.string.device_scan_hint)));
        a.tryStartBinding();
        idleUntil(() -> screen(a).contains(scanQr));
        // The scan control is a button whose face fills it, its label in the middle; a tap on it
        // stops the scan, one more starts it.
        View root = a.getWindow().getDecorView();
        float dp = a.getResources().getDisplayMetrics().density;
        idleUntil(() -> screen(a).contains(a.getString(R.string.device_stop_scan)));
        TextView label = NavigationJobTest.find(root, a.getString(R.string.device_stop_scan));
        View scanButton = ScreenLayoutTest.clickable(label), face = (View) label.getParent();
        float[] drawn = ScreenLayoutTest.drawnX(label);
        assertTrue(face.getBackground() instanceof ColorDrawable && face.getWidth() >= scanButton.getWidth() - 8 * dp && label.getHeight() < scanButton.getHeight() / 4);
        assertEquals(ScreenLayoutTest.at(scanButton)[0] + scanButton.getWidth() / 2f, (drawn[0] + drawn[1]) / 2, 16 * dp);
        ScreenLayoutTest.assertMiddles(scanButton, label);
        MainActivityJobTest.tapOn(root, label);
        idleUntil(() -> !a.scanner.isScanning() && screen(a).contains(a.getString(R.string.device_scan)));
        assertFalse(a.scanner.isScanning());
        MainActivityJobTest.tapOn(root, MainActivityJobTest.find(root, v -> v instanceof TextView && a.getString(R.string.device_scan).contentEquals(((TextView) v).getText())));
        idleUntil(() -> a.scanner.isScanning());
        assertTrue(a.scanner.isScanning());
        // The top bar's More opens the help sheet at the bottom of the screen: its text reads on it,
        // as does its filled Close, which stands out from it, both in from its sides; its handle is
        // in its middle. Its Close closes it.
        String help = a.getString(R.string.device_binding_help);
        tap(a, a.getString(R.string.home_more));
        idleUntil(() -> screen(a).contains(help));
        TextView helpText = (TextView) MainActivityJobTest.find(root, v -> v instanceof TextView && help.contentEquals(((TextView) v).getText()));
        View sheet = helpText;
        while (!(sheet.getBackground() instanceof ColorDrawable)) sheet = (View) sheet.getParent();
        Rect at = new Rect(), content = new Rect();
        sheet.getGlobalVisibleRect(at);
        a.findViewById(android.R.id.content).getGlobalVisibleRect(content);
        assertTrue(at + " in " + content, at.bottom == content.bottom && at.top > content.centerY());
        int sheetColor = ((ColorDrawable) sheet.getBackground()).getColor(), textColor = helpText.getCurrentTextColor();
        assertTrue(Integer.toHexString(textColor), Color.alpha(textColor) == 255 && contrast(textColor, sheetColor) >= 4.5);
        TextView close = (TextView) MainActivityJobTest.find(sheet, v -> v instanceof TextView && a.getString(R.string.device_close).contentEquals(((TextView) v).getText()));
        View closeButton = ScreenLayoutTest.clickable(close);
        int closeColor = ((ColorDrawable) closeButton.getBackground()).getColor();
        assertTrue(contrast(closeColor, sheetColor) >= 3 && contrast(close.getCurrentTextColor(), closeColor) >= 4.5);
        assertTrue(ScreenLayoutTest.drawnX(helpText)[0] - at.left >= 16 * dp && ScreenLayoutTest.at(closeButton)[0] - at.left >= 16 * dp);
        View handle = MainActivityJobTest.find(sheet, v -> v.getBackground() instanceof ColorDrawable && v.getHeight() == Math.round(4 * dp));
        assertEquals(at.centerX(), ScreenLayoutTest.at(handle)[0] + handle.getWidth() / 2f, 1f);
        MainActivityJobTest.tapOn(root, closeButton);
        idleUntil(() -> !screen(a).contains(help));
        assertTrue(click(a.getWindow().getDecorView(), scanQr));
        idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(DeviceQrScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(ScanResultHandler.EXTRA_PAIRING_ADDRESS, ADDR));
        idleUntil(() -> a.viewModel.getState().state == BindingState.ASSOCIATING);
        assertEquals(ADDR, a.viewModel.getState().address);
    }

    /**
     * The low battery reminder, with a linked badge (LoopbackBadge answers its battery command):
     * at 80 percent the main screen shows nothing; at 15 percent with the settings switch off the
     * refresh does not ask the badge; with it on the next refresh shows the dialog with 15 on the
     * home tab and Got it closes it; on that link it shows once only, also once the screen is
     * recreated.
     */
    @Test
    public void lowBatteryReminder() throws Exception {
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(ADDR)).setBondState(BluetoothDevice.BOND_BONDED);
        new BondStore(app).add(ADDR);
        LoopbackBadge badge = new LoopbackBadge();
        badge.batteryLevel = 80;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        idleUntil(() -> a.viewModel != null);
        AppRepository repo = a.viewModel;
        MediaActivityJobTest.idleUntil(repo, () -> repo.clientFor(ADDR) != null && repo.clientFor(ADDR).gatt != null);
        GattClient client = repo.clientFor(ADDR);
        BluetoothGattService commands = commandService();
        BluetoothGattCharacteristic notify = commands.getCharacteristic(GattClient.NOTIFY_CHAR_UUID);
        BluetoothGattService info = new BluetoothGattService(ProtocolUtils.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        info.addCharacteristic(readable(ProtocolUtils.MODEL_NUMBER_UUID, "P1"));
        info.addCharacteristic(readable(ProtocolUtils.FIRMWARE_REVISION_UUID, "1.0.0"));
        info.addCharacteristic(readable(ProtocolUtils.SERIAL_NUMBER_UUID, "SN1"));
        ShadowBluetoothGatt link = shadowOf(client.gatt);
        link.addDiscoverableService(commands);
        link.addDiscoverableService(info);
        link.allowCharacteristicNotification(notify);
        MediaActivityJobTest.WriteRecorder writes = new MediaActivityJobTest.WriteRecorder(client.gattCallback);
        link.setGattCallback(writes);
        int[] asked = {0};
        MediaActivityJobTest.badgeSide = () -> {
            for (byte[] w; (w = writes.written.poll()) != null; ) {
                if (w[0] != LoopbackBadge.BATTERY_COMMAND) continue;
                asked[0]++;
                try {
                    client.gattCallback.onCharacteristicChanged(client.gatt, notify, badge.onCommand(w));
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        };
        String low = a.getString(R.string.mine_dialog_low_battery_msg, 15);
        try {
            client.gattCallback.onConnectionStateChange(client.gatt, 0, BluetoothProfile.STATE_CONNECTED);
            MediaActivityJobTest.idleUntil(repo, () -> asked[0] == 1 && !a.refreshJob.isActive());
            assertEquals(1, asked[0]);
            assertFalse(screen(a).toString(), screen(a).contains(a.getString(R.string.mine_got_it)));

            badge.batteryLevel = 15;
            app.getSharedPreferences("lewear_mine", 0).edit().putBoolean("low_battery_reminder", false).commit();
            controller.pause().resume();
            MediaActivityJobTest.idleUntil(repo, () -> a.refreshJob != null && !a.refreshJob.isActive());
            assertEquals(1, asked[0]);
            assertFalse(screen(a).contains(low));

            app.getSharedPreferences("lewear_mine", 0).edit().putBoolean("low_battery_reminder", true).commit();
            controller.pause().resume();
            MediaActivityJobTest.idleUntil(repo, () -> screen(a).contains(low));
            assertTrue(screen(a).toString(), screen(a).contains(low) && low.contains("15"));
            String home = a.getString(R.string.nav_home);
            assertTrue(screen(a).stream().anyMatch(t -> t.startsWith(home + " \u25CF")));
            tap(a, a.getString(R.string.mine_got_it));
            MediaActivityJobTest.idleUntil(repo, () -> !screen(a).contains(low));
            assertFalse(screen(a).contains(low));

            controller.recreate();
            MainActivity again = controller.get();
            MediaActivityJobTest.idleUntil(repo, () -> again.refreshJob != null && !again.refreshJob.isActive());
            assertEquals(2, asked[0]);
            assertFalse(screen(again).contains(low));
        } finally {
            MediaActivityJobTest.badgeSide = null;
        }
    }
}
