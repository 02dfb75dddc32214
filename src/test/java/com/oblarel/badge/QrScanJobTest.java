/*
 * Tests the badge-pairing QR scan screen under Robolectric. Each frame is a QR code drawn from
 * text with ZXing and passed straight to the scanner's frame analysis. The tests then check the
 * screen's label, its result and whether it finishes. The helpers grant the camera, build the
 * activity and poll the main looper until scanning is enabled. One test calls the static address
 * extractor directly with sets of decoded texts.
 */
package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.idixee.badge.R;
import com.oblarel.badge.activities.QRCodeScanActivity;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import unnamed.ScanResult;

@RunWith(RobolectricTestRunner.class)
public class QrScanJobTest {
    /** The luminance plane of a camera frame showing a QR code of text. */
    static byte[] frame(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        byte[] y = new byte[300 * 300];
        // Pixels are row-major at r * 300 + c, and m.get takes x (column) first. A set module
        // becomes black (0) and any other becomes white (255).
        for (int r = 0; r < 300; r++) for (int c = 0; c < 300; c++) y[r * 300 + c] = (byte) (m.get(c, r) ? 0 : 255);
        return y;
    }

    static void idleUntil(BooleanSupplier done) throws Exception {
        // Polls at most 300 times, sleeping 10 ms each, so about 3 seconds; on timeout it returns
        // quietly and leaves the caller's asserts to fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
    }

    static DeviceQrScanActivity scanning(Class<? extends DeviceQrScanActivity> type) throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DeviceQrScanActivity a = Robolectric.buildActivity(type).setup().get();
        // Frames passed in before scanEnabled is true would not be analysed, so the tests wait for
        // it here.
        idleUntil(() -> a.cameraScan.scanEnabled);
        return a;
    }

    /** The badge's QR code ends the scan with RESULT_OK and its address. */
    @Test
    public void badgeCodeGivesAddress() throws Exception {
        DeviceQrScanActivity a = scanning(QRCodeScanActivity.class);
        assertEquals(a.getString(R.string.device_qr_prompt), a.viewfinderView.labelText);
        a.cameraScan.analyzeFrame(frame("https://x.example/bind?mac=a1b2c3d4e5f6"), 300, 300, 300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The lowercase "a1b2c3d4e5f6" in the URL comes back uppercase with colons between byte
        // pairs.
        assertEquals("A1:B2:C3:D4:E5:F6", shadowOf(a).getResultIntent().getStringExtra("com.oblarel.badge.extra.PAIRING_ADDRESS"));
    }

    /** Another code shows the invalid hint, then the prompt again, and scanning goes on. */
    @Test
    public void otherCodeShowsHint() throws Exception {
        DeviceQrScanActivity a = scanning(DeviceQrScanActivity.class);
        a.cameraScan.analyzeFrame(frame("hello world"), 300, 300, 300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertEquals(a.getString(R.string.device_qr_invalid), a.viewfinderView.labelText);
        // Moves the looper clock ahead 5 seconds so that the delayed return to the prompt runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(a.getString(R.string.device_qr_prompt), a.viewfinderView.labelText);
        assertTrue(a.cameraScan.scanEnabled);
    }

    /** Denying the camera closes the screen. */
    @Test
    public void deniedCameraFinishes() throws Exception {
        DeviceQrScanActivity a = Robolectric.buildActivity(DeviceQrScanActivity.class).setup().get();
        idleUntil(() -> shadowOf(a).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertNotNull(req);
        // -1 is PERMISSION_DENIED, the value Android reports for a refused permission.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1});
        assertTrue(a.isFinishing());
    }

    /** Address rules: any notation gives the same address; several codes must agree on one. */
    @Test
    public void addressRules() {
        // Dashes, bare hex, a key=value field and an address inside spaces all give one address,
        // and the second decoded text "junk" is ignored.
        for (String text : new String[]{"a1-b2-c3-d4-e5-f6", "A1B2C3D4E5F6", "id;addr=a1b2c3d4e5f6", "x A1:B2:C3:D4:E5:F6 y"}) {
            assertEquals(text, "A1:B2:C3:D4:E5:F6", DeviceQrScanActivity.extractQrResult(new ScanResult(Arrays.asList(text, "junk"), 1, 1)));
        }
        // Rejected: thirteen hex digits, only ten, and a non-hex "G".
        for (String text : new String[]{"A1B2C3D4E5F6A", "mac=a1b2c3d4e5", "G1:B2:C3:D4:E5:F6"}) {
            assertNull(text, DeviceQrScanActivity.extractQrResult(new ScanResult(Arrays.asList(text), 1, 1)));
        }
        // Two decoded texts with different addresses give null, not the first one.
        assertNull(DeviceQrScanActivity.extractQrResult(new ScanResult(Arrays.asList("A1B2C3D4E5F6", "A1B2C3D4E5F7"), 1, 1)));
    }
}
