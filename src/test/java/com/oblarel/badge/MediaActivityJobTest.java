package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.oblarel.badge.ui.media.MediaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.MediaKind;
import unnamed.MediaStore2;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import org.robolectric.shadows.ShadowBluetoothGatt;
import unnamed.AppRepository;
import unnamed.BadgeAddress;
import unnamed.BadgeFileExporter;
import unnamed.BondStore;
import unnamed.GattClient;
import unnamed.ItemStatus;
import unnamed.LoopbackBadge;
import unnamed.MediaTransaction;
import unnamed.ProtocolUtils;
import unnamed.SessionController;
import unnamed.UploadState;

@RunWith(RobolectricTestRunner.class)
public class MediaActivityJobTest {
    final Application app = RuntimeEnvironment.getApplication();

    Intent media(String business) {
        return new Intent(app, MediaActivity.class).putExtra("media_business", business);
    }

    /** Without the privacy consent the media screen closes at once. */
    @Test
    public void withoutConsentScreenCloses() {
        MediaActivity a = Robolectric.buildActivity(MediaActivity.class, media("IMAGE")).setup().get();
        assertTrue(a.isFinishing());
    }

    /** With consent the picture screen holds the badge session and asks the system picker for pictures. */
    @Test
    public void pictureScreenOpensPicker() {
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        MediaActivity a = Robolectric.buildActivity(MediaActivity.class, media("IMAGE")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertEquals(MediaKind.IMAGE, a.getMediaState().sourceType);
        assertTrue(a.getBadgeApp().ensureCameraSession().controller.isHeld(a.getMediaState().id));

        a.launchPicker();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        assertTrue(a.pickerPending);
    }

    /** A picture the picker returns is imported into the gallery as media of the screen's kind. */
    @Test
    public void pickedPictureIsImported() throws Exception {
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        MediaActivity a = Robolectric.buildActivity(MediaActivity.class, media("IMAGE")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen's start-up task (the media migration) runs first; one task runs at a time.
        for (int i = 0; i < 100 && a.getBadgeApp().ensureCameraSession().isBusy(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        a.importUris(Collections.singletonList(Uri.fromFile(picture)));
        MediaStore2 store = a.getBadgeApp().getCameraPreferences().repository;
        List media = null;
        for (int i = 0; i < 100 && (media == null || media.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            media = new java.util.ArrayList<Object>(MediaStore2.listMedia(store));
            media.removeIf(m -> !"media".equals(((unnamed.SavedMedia) m).metadata.role));
        }
        assertEquals(1, media.size());

        // Its preview is the stored picture, decoded through the image loader's cache.
        String id = ((unnamed.SavedMedia) media.get(0)).resourceId;
        Bitmap preview = unnamed.StorageThumbnailKt.load(a.getBadgeApp().getCameraPreferences(), id,
                unnamed.SingletonImageLoader.get(a));
        assertNotNull(preview);
        assertEquals(64, preview.getWidth());
    }

    /**
     * Picked pictures go to the bound badge: "Upload only" opens the media channel, the picture is
     * exported in the badge's format, and the badge (its stand-in at the BadgeAddress setting,
     * answering the media commands the app writes over Bluetooth) fetches the file over Wi-Fi, and
     * the screen goes back to its list.
     */
    @Test
    public void uploadSendsPictureToBadge() throws Exception {
        LoopbackBadge badge = new LoopbackBadge();
        MediaActivity a = sendPicture(badge);
        UploadState done = (UploadState) a.getBadgeApp().ensureCameraSession().state.getValue();
        assertNull(done.error, done.error);
        assertEquals("transfer", done.operation);
        assertEquals(ItemStatus.COMPLETE, done.upload.status);
        assertEquals(1, badge.files.size());
        assertTrue(badge.files.keySet().iterator().next().endsWith(".jpg"));
        String complete = a.getString(com.idixee.badge.R.string.media_complete);
        idleUntil(a.getBadgeApp().ensureCameraSession().host, () -> MainActivityJobTest.screen(a).contains(complete));
        assertTrue(MainActivityJobTest.screen(a).contains(complete));
        // The send is over: the screen is back on its list, with nothing picked.
        String select = a.getString(com.idixee.badge.R.string.product_media_select_image);
        assertTrue(MainActivityJobTest.screen(a).toString(), MainActivityJobTest.screen(a).contains(select) && a.getMediaState().requestQueue.isEmpty());

        // The badge reports itself ready (command 62: 1, status, no error bytes): the open
        // transaction's gate opens, so command 61 may now be written to it.
        SessionController session = a.getBadgeApp().ensureCameraSession();
        BadgeFileExporter exporter = session.controller;
        MediaTransaction transaction = (MediaTransaction) exporter.badgeSession;
        byte[] command61 = {61, 0};
        assertFalse(MediaTransaction.canWrite(transaction, exporter, false, command61));
        GattClient client = session.host.clientFor(session.host.currentAddress());
        client.gattCallback.onCharacteristicChanged(client.gatt, new BluetoothGattCharacteristic(GattClient.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ),
                ProtocolUtils.buildPacket(62, false, new byte[] {1, 0, 0, 0, 0, 0}));
        idleUntil(session.host, () -> MediaTransaction.canWrite(transaction, exporter, false, command61));
        assertTrue(MediaTransaction.canWrite(transaction, exporter, false, command61));

        // The badge's link drops: the media channel closes as disconnected.
        client.gattCallback.onConnectionStateChange(client.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        idleUntil(session.host, () -> exporter.stateMachine.state.getValue().status == unnamed.BadgeStatus.CLOSED);
        assertEquals(unnamed.ConnectionState.DISCONNECTED, exporter.stateMachine.state.getValue().closeReason);
        assertNull(exporter.badgeSession);
    }

    /**
     * A picked video opens in the editor, whose Edit enters edit mode (Save shows) and whose range
     * slider sets the part sent, and goes to the badge made for its screen (466 px square H.264, that part's length), with a still of it as its thumbnail (channel
     * mode 2); the video screen then lists it.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void uploadSendsVideoToBadge() throws Exception {
        LoopbackBadge badge = new LoopbackBadge();
        File video = clip();
        MediaActivity a = sendFrom(media("VIDEO"), badge, m -> {
            m.importUris(Collections.singletonList(Uri.fromFile(video)));
            SessionController session = m.getBadgeApp().ensureCameraSession();
            idleUntil(session.host, () -> MainActivityJobTest.screen(m).contains("clip.mp4"));
            String save = m.getString(com.idixee.badge.R.string.product_media_save);
            assertFalse("the loaded video is not in edit mode", m.getMediaState().isVisible());
            dragEndToMiddle(m);
            assertTrue("Edit offers Save", MediaEditorJobTest.clickDescribed(m.getWindow().getDecorView(), save));
            idleUntil(session.host, () -> !session.isBusy() && !m.getMediaState().isVisible());
        });
        UploadState done = (UploadState) a.getBadgeApp().ensureCameraSession().state.getValue();
        assertNull(done.error, done.error);
        assertEquals(ItemStatus.COMPLETE, done.upload.status);
        assertEquals(2, badge.files.size());
        // The percent shown moved with the video's own progress (its preparation, then its sending).
        assertTrue(percents.toString(), percents.stream().anyMatch(p -> p > 0 && p < 100));
        String sent = badge.files.keySet().stream().filter(n -> n.endsWith(".mp4")).findFirst().orElseThrow();
        File received = new File(app.getCacheDir(), "received.mp4");
        java.nio.file.Files.write(received.toPath(), badge.files.get(sent));
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=codec_name,width,height",
                "-of", "csv=p=0", received.getPath()).start();
        assertEquals("h264,466,466", new String(probe.getInputStream().readAllBytes()).trim());
        Process length = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", received.getPath()).start();
        assertEquals(2.0, Double.parseDouble(new String(length.getInputStream().readAllBytes()).trim()), 0.3);

        // The video screen opened again lists the video once; a tap opens it in the editor.
        MediaActivity again = Robolectric.buildActivity(MediaActivity.class, media("VIDEO")).setup().get();
        android.view.ViewGroup listed = listed(again, a.getBadgeApp().ensureCameraSession().host, 1);
        assertEquals(1, listed.getChildCount());
        // Its tile carries one play mark.
        List<android.view.View> marks = new java.util.ArrayList<>();
        MainActivityJobTest.find(listed.getChildAt(0), v -> v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null
                && shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId() == com.idixee.badge.R.drawable.media_ic_player_play && !marks.add(v));
        assertEquals(1, marks.size());
        listed.getChildAt(0).performClick();
        idleUntil(a.getBadgeApp().ensureCameraSession().host, () -> MainActivityJobTest.screen(again).contains("clip.mp4"));
        assertTrue(MainActivityJobTest.screen(again).contains("clip.mp4"));
    }

    /** A 4 s video in the cache, as the picker returns it. */
    File clip() throws Exception {
        File video = new File(app.getCacheDir(), "clip.mp4");
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=4:size=160x120:rate=10",
                "-pix_fmt", "yuv420p", video.getPath()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return video;
    }

    /** Taps Edit; a finger drags the range slider's end bar, scrolled into sight, from its end to its middle: 2 s of the 4 s clip. */
    static void dragEndToMiddle(MediaActivity m) {
        android.view.View root = m.getWindow().getDecorView();
        MainActivityJobTest.tapOn(root, NavigationJobTest.find(root, m.getString(com.idixee.badge.R.string.media_edit)));
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.SeekBar end = (android.widget.SeekBar) ((android.view.ViewGroup) seekBar(root).getParent()).getChildAt(1);
        end.requestRectangleOnScreen(new android.graphics.Rect(0, 0, end.getWidth(), end.getHeight()), true);
        int[] at = new int[2];
        end.getLocationInWindow(at);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(end.getWidth() > 0 && end.getHeight() > 0 && end.getGlobalVisibleRect(seen) && seen.height() == end.getHeight());
        float y = at[1] + end.getHeight() / 2f, from = at[0] + end.getWidth() - end.getPaddingRight(), to = at[0] + end.getWidth() / 2f;
        float[] xs = {from, from - 40, to, to};
        for (int i = 0; i < 4; i++) root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 50, i == 0 ? 0 : i == 3 ? 1 : 2, xs[i], y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivityJobTest.screen(m).toString(), MainActivityJobTest.screen(m).contains("0.0\u20132.0 s"));
    }

    /** After a send the full badge refused, the video's editor still shows its range slider, whose end a finger drags. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void failedVideoSendKeepsRange() throws Exception {
        File video = clip();
        MediaActivity a = sendFrom(media("VIDEO"), new LoopbackBadge(java.net.InetAddress.getLoopbackAddress(), 10), m -> {
            m.importUris(Collections.singletonList(Uri.fromFile(video)));
            idleUntil(m.getBadgeApp().ensureCameraSession().host, () -> MainActivityJobTest.screen(m).contains("clip.mp4"));
        });
        assertEquals("Device storage full", a.getBadgeApp().ensureCameraSession().state.getValue().error);
        dragEndToMiddle(a);
    }

    private static android.widget.SeekBar seekBar(android.view.View view) {
        if (view instanceof android.widget.SeekBar) return (android.widget.SeekBar) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.SeekBar found = seekBar(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A picture an older install left in files/images is moved into the store at start-up and listed on the picture screen. */
    @Test
    public void legacyPictureIsListed() throws Exception {
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        File dir = new File(app.getFilesDir(), "images");
        assertTrue(dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "old.png"))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaActivity a = Robolectric.buildActivity(MediaActivity.class, media("IMAGE")).setup().get();
        assertEquals(1, listed(a, a.getBadgeApp().ensureCameraSession().host, 1).getChildCount());
    }

    /**
     * A badge whose storage is full refuses the file: the send fails with that reason and the screen
     * offers a retry; the editor of the picture being edited shows its failure row only then.
     */
    @Test
    public void fullBadgeFailsTheUpload() throws Exception {
        LoopbackBadge badge = new LoopbackBadge(java.net.InetAddress.getLoopbackAddress(), 10);
        String failed = app.getString(com.idixee.badge.R.string.media_failed);
        MediaActivity a = sendFrom(media("IMAGE"), badge, m -> {
            File picture = new File(app.getCacheDir(), "send.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            m.importUris(Collections.singletonList(Uri.fromFile(picture)));
            String hint = m.getString(com.idixee.badge.R.string.product_media_marquee_hint_enter_text);
            idleUntil(m.getBadgeApp().ensureCameraSession().host, () -> MediaEditorJobTest.field(m.getWindow().getDecorView(), hint) != null);
            MediaEditorJobTest.field(m.getWindow().getDecorView(), hint).setText("Hi");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(m.getMediaState().isVisible());
            assertFalse(MainActivityJobTest.screen(m).toString(), MainActivityJobTest.screen(m).contains(failed));
        });
        UploadState done = (UploadState) a.getBadgeApp().ensureCameraSession().state.getValue();
        assertEquals("Device storage full", done.error);
        assertTrue(badge.files.isEmpty());
        String retry = a.getString(com.idixee.badge.R.string.product_media_retry);
        idleUntil(a.getBadgeApp().ensureCameraSession().host, () -> MainActivityJobTest.screen(a).contains(retry));
        assertTrue(MainActivityJobTest.screen(a).contains(retry));
        // The screen's state and the editor's row.
        assertEquals(MainActivityJobTest.screen(a).toString(), 2, MainActivityJobTest.screen(a).stream().filter(failed::equals).count());
        // Back asks before dropping the edit, in a dialog over the whole screen; its OK drops it.
        a.onBackPressed();
        String discard = a.getString(com.idixee.badge.R.string.product_media_dialog_discard_title);
        idleUntil(a.getBadgeApp().ensureCameraSession().host, () -> {
            android.widget.TextView shown = NavigationJobTest.find(a.getWindow().getDecorView(), discard);
            return shown != null && shown.getHeight() > 0;
        });
        // Its dimmed backdrop (the scrim) covers the whole screen.
        android.view.View scrim = NavigationJobTest.find(a.getWindow().getDecorView(), discard);
        while (!(scrim.getBackground() instanceof android.graphics.drawable.ColorDrawable)
                || ((android.graphics.drawable.ColorDrawable) scrim.getBackground()).getColor() != 0x52000000) scrim = (android.view.View) scrim.getParent();
        android.view.View screen = a.findViewById(android.R.id.content);
        assertTrue(scrim.getWidth() == screen.getWidth() && scrim.getHeight() == screen.getHeight());
        BadgeLinkJobTest.tap(a, a.getString(android.R.string.ok));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.getMediaState().isVisible());
        assertNull(NavigationJobTest.find(a.getWindow().getDecorView(), discard));
    }

    /** "Upload and display" sends the picked picture and, once it is sent, closes the screen. */
    @Test
    public void uploadAndDisplayClosesScreen() throws Exception {
        LoopbackBadge badge = new LoopbackBadge();
        send = com.idixee.badge.R.string.product_media_btn_upload_and_display;
        MediaActivity a = sendPicture(badge);
        assertTrue(a.getBadgeApp().ensureCameraSession().state.getValue().showAfterUpload);
        assertEquals(1, badge.files.size());
        assertTrue(a.isFinishing());
    }

    /**
     * Device details > Unbind > "Clear data and unbind", once a picture was sent: the badge drops
     * what it holds and answers, and it is unbound.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void clearDataEmptiesBadge() throws Exception {
        LoopbackBadge badge = new LoopbackBadge();
        AppRepository repo = sendPicture(badge).getBadgeApp().ensureCameraSession().host;
        assertEquals(1, badge.files.size());
        String addr = "A1:B2:C3:D4:E5:F6";
        GattClient client = repo.clientFor(addr);
        WriteRecorder writes = new WriteRecorder(client.gattCallback);
        shadowOf(client.gatt).setGattCallback(writes);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattClient.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        badgeSide = answerAll(badge, client, notify, writes);
        try {
            MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
            idleUntil(repo, () -> m.viewModel != null);
            String name = ((unnamed.DeviceUiState) m.uiState.getValue()).name;
            assertTrue(MainActivityJobTest.click(m.getWindow().getDecorView(), name != null ? name : m.getString(com.idixee.badge.R.string.home_subscreen)));
            String unbind = m.getString(com.idixee.badge.R.string.device_detail_unbind);
            idleUntil(repo, () -> MainActivityJobTest.screen(m).contains(unbind));
            BadgeLinkJobTest.tap(m, unbind);
            String clear = m.getString(com.idixee.badge.R.string.device_detail_clear_and_unbind);
            idleUntil(repo, () -> MainActivityJobTest.screen(m).contains(clear));
            android.view.View root = m.getWindow().getDecorView();
            MainActivityJobTest.tapOn(root, BadgeLinkJobTest.controls(root, clear, new java.util.ArrayList<>()).get(0));
            idleUntil(repo, () -> !new BondStore(app).addresses().contains(addr));
        } finally {
            badgeSide = null;
        }
        assertTrue(badge.files.isEmpty());
        assertFalse(new BondStore(app).addresses().contains(addr));
    }

    /** The badge's side that hands every value written since the last step to badge and notifies its reply. */
    static Runnable answerAll(LoopbackBadge badge, GattClient client, BluetoothGattCharacteristic notify, WriteRecorder writes) {
        return () -> {
            for (byte[] w; (w = writes.written.poll()) != null; ) {
                try {
                    byte[] reply = badge.onCommand(w);
                    if (reply != null) client.gattCallback.onCharacteristicChanged(client.gatt, notify, reply);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        };
    }

    /** The cells of the media screen's uploaded list, once it lists count items. */
    static android.view.ViewGroup listed(MediaActivity a, AppRepository repo, int count) throws InterruptedException {
        String label = a.getString(a.getMediaState().sourceType == MediaKind.IMAGE ? com.idixee.badge.R.string.product_media_label_uploaded_images
                : com.idixee.badge.R.string.product_media_label_uploaded_videos);
        android.view.ViewGroup[] cells = new android.view.ViewGroup[1];
        idleUntil(repo, () -> {
            android.widget.TextView shown = NavigationJobTest.find(a.getWindow().getDecorView(), label);
            android.view.ViewGroup column = shown == null ? null : (android.view.ViewGroup) shown.getParent();
            android.view.View list = column == null ? null : column.getChildAt(column.indexOfChild(shown) + 2);
            cells[0] = list instanceof android.view.ViewGroup ? (android.view.ViewGroup) list : null;
            return cells[0] != null && cells[0].getChildCount() >= count;
        });
        return cells[0];
    }

    /** The percents the media screen showed while sendFrom's send ran. */
    final java.util.Set<Integer> percents = new java.util.TreeSet<>();

    /** The upload selector's button sendFrom taps. */
    int send = com.idixee.badge.R.string.product_media_btn_upload_only;

    /** sendFrom on the picture screen, with a picture imported as if picked. */
    MediaActivity sendPicture(LoopbackBadge badge) throws Exception {
        return sendFrom(media("IMAGE"), badge, a -> {
            File picture = new File(app.getCacheDir(), "send.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            a.importUris(Collections.singletonList(Uri.fromFile(picture)));
        });
    }

    /**
     * Opens the media screen of intent with a bound badge whose link is up, lets pick queue what
     * to send, taps "Upload only" (or the button send names) and plays the badge's side of the link
     * until the send task ends: each media command (0x39) written is answered, a file start once
     * the stand-in has fetched the file.
     */
    MediaActivity sendFrom(Intent intent, LoopbackBadge badge, ThrowingConsumer pick) throws Exception {
        String addr = "A1:B2:C3:D4:E5:F6";
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(addr)).setBondState(BluetoothDevice.BOND_BONDED);
        new BondStore(app).add(addr);
        BadgeAddress.set(app, "127.0.0.1", BadgeAddress.DEFAULT_CAMERA_PORT);

        MediaActivity a = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        SessionController session = a.getBadgeApp().ensureCameraSession();
        AppRepository repo = session.host;
        repo.start();
        idleUntil(repo, () -> repo.clientFor(addr) != null && repo.clientFor(addr).gatt != null);
        GattClient client = repo.clientFor(addr);
        BluetoothGattService service = new BluetoothGattService(GattClient.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattClient.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(GattClient.DESCRIPTOR_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(GattClient.WRITE_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        ShadowBluetoothGatt sg = shadowOf(client.gatt);
        WriteRecorder writes = new WriteRecorder(client.gattCallback);
        sg.setGattCallback(writes);
        // From here on each step answers every media command (0x39) written since the last one.
        badgeSide = () -> {
            for (byte[] w; (w = writes.written.poll()) != null; ) {
                if ((w[0] & 0xff) != 0x39) continue;
                writes.answered = true;
                byte[] reply;
                try {
                    reply = (w[1] & 0xff) == 10 ? badge.onCommand(w) : LoopbackBadge.reply(new byte[] {w[1], 0});
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                client.gattCallback.onCharacteristicChanged(client.gatt, notify, reply);
            }
        };
        sg.addDiscoverableService(service);
        sg.allowCharacteristicNotification(notify);
        client.gattCallback.onConnectionStateChange(client.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        client.gattCallback.onMtuChanged(client.gatt, 247, 0);
        idleUntil(repo, () -> addr.equals(repo.currentAddress()));

        try {
            idleUntil(repo, () -> !session.isBusy());
            pick.accept(a);
            idleUntil(repo, () -> !session.isBusy());
            String upload = a.getString(send);
            idleUntil(repo, () -> MainActivityJobTest.screen(a).contains(upload));
            android.view.View root = a.getWindow().getDecorView();
            MainActivityJobTest.tapOn(root, MainActivityJobTest.find(root, v -> v instanceof android.widget.TextView && upload.contentEquals(((android.widget.TextView) v).getText())));

            // Up to two minutes: a text clip is encoded frame by frame, and the machine may be busy.
            long deadline = System.currentTimeMillis() + 120_000;
            while (System.currentTimeMillis() < deadline && (session.state.getValue().running || !writes.answered)) {
                step(repo);
                for (String shown : MainActivityJobTest.screen(a)) if (shown.matches("\\d+%")) percents.add(Integer.parseInt(shown.replace("%", "")));
            }
        } finally {
            badgeSide = null;
        }
        assertFalse(session.state.getValue().running);
        return a;
    }

    /** The badge's side of the GATT link: hands each callback on to the app's and keeps every value written. */
    static class WriteRecorder extends BluetoothGattCallback {
        final BluetoothGattCallback app;
        final java.util.concurrent.ConcurrentLinkedQueue<byte[]> written = new java.util.concurrent.ConcurrentLinkedQueue<>();
        boolean answered;

        WriteRecorder(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) { app.onConnectionStateChange(g, status, state); }
        @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) { app.onMtuChanged(g, mtu, status); }
        @Override public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }
        @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { app.onDescriptorWrite(g, d, status); }
        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) { app.onCharacteristicRead(g, c, v, status); }
        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) { app.onCharacteristicRead(g, c, status); }
        @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            written.add(c.getValue().clone());
            app.onCharacteristicWrite(g, c, status);
        }
    }

    interface ThrowingConsumer {
        void accept(MediaActivity a) throws Exception;
    }

    /** The badge's answers to what the app wrote, while sendFrom plays the badge's side of the link. */
    static Runnable badgeSide;

    static void step(AppRepository repo) throws InterruptedException {
        Thread.sleep(10);
        shadowOf(repo.handler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        if (badgeSide != null) badgeSide.run();
    }

    static void idleUntil(AppRepository repo, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) step(repo);
    }
}
