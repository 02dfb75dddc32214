package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.*;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import com.actions.ibluz.device.BadgeOtaPeer;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.*;
import java.security.KeyStore;
import java.time.Duration;
import java.util.*;
import javax.net.ssl.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class FirmwareJobTest {
    static final String ADDR = "00:11:22:33:44:55";
    final Application app = RuntimeEnvironment.getApplication();
    HttpsStub server;

    /** A firmware image whose label (offset and length at byte 48) names its version. */
    public static byte[] image(String version) {
        byte[] label = ("<label><version_code>" + version + "</version_code><board_name>B1</board_name></label>").getBytes();
        byte[] b = new byte[30_000];
        new Random(7).nextBytes(b);
        System.arraycopy("FWIMAGE1".getBytes(), 0, b, 0, 8);
        System.arraycopy(label, 0, b, 100, label.length);
        ByteBuffer.wrap(b, 48, 8).order(ByteOrder.LITTLE_ENDIAN).putInt(100).putInt(label.length);
        return b;
    }

    /** Serves body (404 when null) over HTTPS on loopback; returns the base URL. */
    String serve(byte[] body) throws Exception {
        server = new HttpsStub(app, body);
        return server.url;
    }

    @After
    public void stop() {
        if (server != null) server.close();
    }

    /** Starts an update from url and runs the main looper (telling tick each status) until it ends; returns its last status. */
    UpdateStatus update(String url, boolean checkBattery, java.util.function.Consumer<UpdateStatus> tick) throws Exception {
        return update(new UpdateDownloader(app, new CameraDeviceController(), checkBattery), url, tick);
    }

    UpdateStatus update(UpdateDownloader updater, String url, java.util.function.Consumer<UpdateStatus> tick) throws Exception {
        updater.start(new AppRepository(app, ConnectionType.LEWEAR, "badge", new Object()),
                new DeviceInfo(ADDR, "P1", "1.0.0", "SN1"), new FirmwareResult("2.0.1", "notes", url));
        for (long end = System.currentTimeMillis() + 60_000; !updater.job.isCompleted() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            StatusBuilder s = (StatusBuilder) updater.state.getValue();
            if (s != null) tick.accept(s.status);
        }
        assertTrue(updater.job.isCompleted());
        StatusBuilder s = (StatusBuilder) updater.state.getValue();
        return s == null ? null : s.status;
    }

    /** Downloads the image over HTTPS and sends it to the badge over the SDK link; no badge is bound here to come back with the new version, so it ends unverified. */
    @Test
    public void updateSendsImageToBadge() throws Exception {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        byte[] img = image("2.0.1");
        ShadowBluetoothDevice sd = shadowOf(adapter.getRemoteDevice(ADDR));
        BadgeOtaPeer[] peer = new BadgeOtaPeer[1];
        Set<UpdateStatus> seen = EnumSet.noneOf(UpdateStatus.class);
        UpdateStatus last = update(serve(img) + "/fw.bin", false, status -> {
            seen.add(status);
            if (peer[0] == null && !sd.getBluetoothGatts().isEmpty()) {
                ShadowBluetoothGatt sg = shadowOf(sd.getBluetoothGatts().get(0));
                BluetoothGattService service = BadgeOtaPeer.buildService();
                peer[0] = new BadgeOtaPeer(sg.getGattCallback(), service, 480);
                sg.setGattCallback(peer[0]);
                sg.addDiscoverableService(service);
                sg.notifyConnection(ADDR);
            }
        });
        assertArrayEquals(img, peer[0].receivedImage());
        assertEquals("2.0.1", peer[0].version());
        // The check of the version gives up at once (VERIFYING may pass unseen): no badge is bound here.
        seen.remove(UpdateStatus.VERIFYING);
        assertEquals(EnumSet.of(UpdateStatus.DOWNLOADING, UpdateStatus.INSTALLING, UpdateStatus.UNVERIFIED), seen);
        assertEquals(UpdateStatus.UNVERIFIED, last);
    }

    /** A low phone battery refuses the update, a missing or unlabelled file fails the download; the outcomes stay shown. */
    @Test
    public void refusedAndFailedUpdatesStay() throws Exception {
        String url = serve(null) + "/none.bin";
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100));
        assertEquals(UpdateStatus.LOW_BATTERY, update(url, true, status -> {}));
        assertEquals(UpdateStatus.DOWNLOAD_FAILED, update(url, false, status -> {}));
        // A file without a firmware label is not installed.
        server.close();
        assertEquals(UpdateStatus.DOWNLOAD_FAILED, update(serve(new byte[30_000]) + "/fw.bin", false, status -> {}));
    }

    /** An update stopped while it installs gives the badge's channel back: the next update runs instead of finding the badge busy. */
    @Test
    public void stoppedUpdateFreesTheBadge() throws Exception {
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        CameraDeviceController channels = new CameraDeviceController();
        UpdateDownloader first = new UpdateDownloader(app, channels, false);
        // The badge never answers, so the install waits until the update is stopped.
        update(first, serve(image("2.0.1")) + "/fw.bin", status -> {
            if (status == UpdateStatus.INSTALLING) first.job.cancel(null);
        });
        assertTrue(first.job.isCancelled());
        server.close();
        assertEquals(UpdateStatus.DOWNLOAD_FAILED, update(new UpdateDownloader(app, channels, false), serve(null) + "/none.bin", status -> {}));
    }
}
