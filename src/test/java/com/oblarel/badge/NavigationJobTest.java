package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;
import com.idixee.badge.R;
import com.oblarel.badge.ui.media.MediaActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import unnamed.HttpsStub;
import unnamed.LoopbackBadge;
import unnamed.StoreAddress;
import unnamed.UploadState;

/**
 * The main tabs on a phone-sized screen, from the launcher after consent: each page is reached by
 * taps on rows that show on the screen (scrolled to where a page is longer than the screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class NavigationJobTest {
    final Application app = RuntimeEnvironment.getApplication();
    MainActivity a;

    void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    boolean shows(String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    static TextView find(View v, String text) {
        // A tab's label may carry its marks (open tab, newer version): "Mine ● •".
        String shown = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (shown != null && (text.equals(shown) || shown.startsWith(text + " ")) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the row showing text into the screen, checks it shows there, and taps it. */
    void tap(String text) throws Exception {
        idleUntil(() -> shows(text));
        TextView label = find(a.getWindow().getDecorView(), text);
        assertNotNull(text + " not in " + MainActivityJobTest.screen(a), label);
        Rect seen = new Rect();
        if (!label.getGlobalVisibleRect(seen) || seen.height() < label.getHeight()) {
            for (View p = label; p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p.getParent() instanceof ScrollView) {
                    ScrollView scroll = (ScrollView) p.getParent();
                    int[] at = new int[2];
                    int[] top = new int[2];
                    label.getLocationInWindow(at);
                    scroll.getLocationInWindow(top);
                    scroll.scrollBy(0, at[1] - top[1] - scroll.getHeight() / 3);
                    shadowOf(Looper.getMainLooper()).idle();
                    break;
                }
            }
        }
        assertTrue(text + " is not on the screen", label.getGlobalVisibleRect(seen) && seen.top >= 0 && seen.bottom <= a.getWindow().getDecorView().getHeight());
        for (View p = label; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.hasOnClickListeners()) {
                assertTrue(p.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail(text + " has nothing to tap");
    }

    void back(String shownAfter) throws Exception {
        a.onBackPressed();
        idleUntil(() -> shows(shownAfter));
        assertTrue(MainActivityJobTest.screen(a).toString(), shows(shownAfter));
    }

    String s(int id) {
        return app.getString(id);
    }

    @Test
    public void reachesEveryRoute() throws Exception {
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT);
        // An orphan file in the media store's cache, for the cache page to measure and clear.
        File orphan = new File(new File(app.getCacheDir(), "media-previews"), "left-over.bin");
        orphan.getParentFile().mkdirs();
        java.nio.file.Files.write(orphan.toPath(), new byte[48_000]);
        String listing = "<html><script id=\"__NEXT_DATA__\" type=\"application/json\">{\"props\":{\"pageProps\":{\"dynamicCardResponse\":{\"data\":"
                + "{\"components\":[{\"data\":{\"itemData\":[{\"pkg_name\":\"com.oblarel.lewearcase\",\"version_name\":\"9.9.9\"}]}}]}}}}}</script></html>";
        try (HttpsStub store = new HttpsStub(app, listing.getBytes(StandardCharsets.UTF_8))) {
            System.setProperty(StoreAddress.PROPERTY, store.url + "/appdetail");
            a = Robolectric.buildActivity(MainActivity.class).setup().get();
            String home = s(R.string.nav_home) + " \u25CF";
            idleUntil(() -> shows(home));

            // device
            tap(s(R.string.home_device));
            idleUntil(() -> shows(s(R.string.home_back)));
            assertFalse(shows(home));
            tap(s(R.string.home_back));
            idleUntil(() -> shows(home));

            // guide, and one topic whose page shows its text
            tap(s(R.string.mine_operation_guide));
            tap(s(R.string.tecno_guide_1));
            idleUntil(() -> webView(a.getWindow().getDecorView()) != null);
            WebView guide = webView(a.getWindow().getDecorView());
            String url = shadowOf(guide).getLastLoadedUrl();
            assertEquals("https://device-guide.example/manual/en-US/bind_device.html", url);
            // Its client serves the page from the app's assets, and nothing outside the manual.
            WebViewClient pages = shadowOf(guide).getWebViewClient();
            WebResourceResponse served = pages.shouldInterceptRequest(guide, request(url));
            assertTrue(new String(served.getData().readAllBytes(), StandardCharsets.UTF_8).contains(s(R.string.tecno_guide_1)));
            assertEquals(404, pages.shouldInterceptRequest(guide, request("https://device-guide.example/manual/../user_agreement.html")).getStatusCode());
            back(s(R.string.tecno_guide_2));
            back(home);

            // mine, and the pages it opens
            tap(s(R.string.nav_mine));
            for (int page : new int[] {R.string.home_history, R.string.home_feedback}) {
                tap(s(page));
                idleUntil(() -> !shows(s(R.string.nav_mine)));
                assertFalse(shows(s(R.string.nav_mine)));
                back(s(R.string.nav_mine));
            }

            // settings: the update check reads the store page on loopback
            tap(s(R.string.home_settings));
            tap(s(R.string.mine_check_update));
            String found = app.getString(R.string.mine_latest_version_format, "9.9.9");
            idleUntil(() -> shows(found));
            assertTrue(MainActivityJobTest.screen(a).toString(), shows(found));

            // the low battery reminder: the switch beside it turns it off, kept in the mine preferences
            ViewGroup reminderRow = (ViewGroup) find(a.getWindow().getDecorView(), s(R.string.mine_low_battery_reminder)).getParent();
            View reminderSwitch = reminderRow.getChildAt(reminderRow.getChildCount() - 1);
            assertTrue(reminderSwitch.performClick());
            idleUntil(() -> !app.getSharedPreferences("lewear_mine", 0).getBoolean("low_battery_reminder", true));
            assertFalse(app.getSharedPreferences("lewear_mine", 0).getBoolean("low_battery_reminder", true));

            // cache: clearing shows the new size
            tap(s(R.string.mine_cache));
            String before = app.getString(R.string.mine_cache_size_format, Formatter.formatFileSize(app, 48_000));
            idleUntil(() -> shows(before));
            assertTrue(MainActivityJobTest.screen(a).toString(), shows(before));
            tap(s(R.string.mine_clear_cache));
            String after = app.getString(R.string.mine_cache_size_format, Formatter.formatFileSize(app, 0));
            idleUntil(() -> shows(after));
            assertTrue(MainActivityJobTest.screen(a).toString(), shows(after));
            assertFalse(orphan.exists());
            back(s(R.string.mine_check_update));

            // permissions: each permission's state
            tap(s(R.string.device_permissions));
            idleUntil(() -> shows(s(R.string.tecno_camera_permission_title)));
            String granted = s(R.string.mine_permission_status_granted);
            String denied = s(R.string.mine_permission_status_denied);
            assertTrue(MainActivityJobTest.screen(a).toString(), shows(granted) && shows(denied));
            // With Bluetooth's connect permission alone, a Bluetooth row is not granted: a tap on it
            // asks for the scan permission, and once granted every Bluetooth row shows Granted.
            String bluetooth = s(R.string.tecno_prompt_bluetooth_permission_title);
            java.util.function.Predicate<View> grantedRow = row -> MainActivityJobTest.texts(row, new java.util.ArrayList<>()).contains(granted);
            View ask = BadgeLinkJobTest.controls(a.getWindow().getDecorView(), bluetooth, new java.util.ArrayList<>()).stream()
                    .filter(grantedRow.negate()).findFirst().get();
            MainActivityJobTest.tapOn(a.getWindow().getDecorView(), ask);
            idleUntil(() -> shadowOf(a).getLastRequestedPermission() != null);
            ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
            assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_SCAN}, asked.requestedPermissions);
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
            idleUntil(() -> BadgeLinkJobTest.controls(a.getWindow().getDecorView(), bluetooth, new java.util.ArrayList<>()).stream().allMatch(grantedRow));
            assertTrue(BadgeLinkJobTest.controls(a.getWindow().getDecorView(), bluetooth, new java.util.ArrayList<>()).stream().allMatch(grantedRow));
            back(s(R.string.mine_check_update));

            // language
            tap(s(R.string.mine_language_settings));
            idleUntil(() -> MainActivityJobTest.screen(a).stream().anyMatch(t -> t.trim().endsWith("English")));
            back(s(R.string.mine_check_update));

            // about, and the agreement and privacy pages it opens
            tap(s(R.string.home_about));
            for (int policy : new int[] {R.string.device_user_agreement, R.string.device_privacy_policy}) {
                tap(s(policy));
                idleUntil(() -> webView(a.getWindow().getDecorView()) != null);
                // A link tapped on it opens in the browser.
                WebView policyPage = webView(a.getWindow().getDecorView());
                assertTrue(shadowOf(policyPage).getWebViewClient().shouldOverrideUrlLoading(policyPage, request("https://example.com/terms")));
                assertEquals("https://example.com/terms", shadowOf(app).getNextStartedActivity().getDataString());
                back(s(R.string.home_about));
            }
            back(s(R.string.mine_check_update));

            // contact
            tap(s(R.string.idixee_contact_us));
            idleUntil(() -> !shows(s(R.string.mine_check_update)));
            assertTrue(shows(s(R.string.idixee_contact_us)));
            back(s(R.string.mine_check_update));
            // Back leaves the settings for the mine tab, and the mine tab for the home tab.
            back(s(R.string.home_feedback));
            back(home);
            assertFalse(a.isFinishing() || shows(s(R.string.home_feedback)));
        } finally {
            System.clearProperty(StoreAddress.PROPERTY);
        }
    }

    /**
     * With a bound Pro badge whose link is up (its model read) and Wi-Fi on, the device page's
     * details close on Back one page at a time; the home card's More
     * play lists the plays with the one the badge has marked; two more tapped go to the badge in
     * turn and show installed. Fill light opens its page with its choices for the badge; one
     * tapped is set on the badge.
     */
    @Test
    public void reachesBadgePages() throws Exception {
        linkProBadge();
        LoopbackBadge badge = new LoopbackBadge();
        badge.playMask = 1 << 1;
        MediaActivityJobTest.WriteRecorder writes = new MediaActivityJobTest.WriteRecorder(client.gattCallback);
        shadowOf(client.gatt).setGattCallback(writes);
        MediaActivityJobTest.badgeSide = MediaActivityJobTest.answerAll(badge, client, notify, writes);
        try {
            // The home card's lines stand in the middle of the badge's ring (the card's box).
            View address = MainActivityJobTest.find(a.getWindow().getDecorView(), v -> v instanceof TextView && "A1:B2:C3:D4:E5:F6".contentEquals(((TextView) v).getText()));
            Rect line = new Rect(), card = new Rect();
            address.getGlobalVisibleRect(line);
            ((View) address.getParent()).getGlobalVisibleRect(card);
            assertTrue(line + " in " + card, Math.abs(line.centerX() - card.centerX()) <= 1 && line.top > card.top + card.height() / 4);
            // The device page's details close on Back, back to the device page; a second Back leaves it.
            tap(s(R.string.home_device));
            tap(s(R.string.device_detail_title));
            idleUntil(() -> shows(s(R.string.device_detail_unbind)));
            // A tap on the details page's empty part stays on it: the device page's overlay setting beneath opens nothing.
            shadowOf(a).clearNextStartedActivities();
            View root = a.getWindow().getDecorView();
            for (int action = 0; action < 2; action++) root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 74, 459, 0));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(a).getNextStartedActivity());
            a.onBackPressed();
            idleUntil(() -> !shows(s(R.string.device_detail_unbind)));
            assertTrue(MainActivityJobTest.screen(a).toString(), shows(s(R.string.device_scan_hint)) && a.detailAddress == null);
            back(s(R.string.quick_more_play));
            assertFalse(shows(s(R.string.device_scan_hint)));
            // The quick actions are cards (BadgeListContent): a title over what the card does.
            assertTrue(MainActivityJobTest.screen(a).toString(), shows(s(R.string.quick_more_play_desc)));
            tap(s(R.string.quick_more_play));
            MediaActivityJobTest.idleUntil(repo, () -> installed("Starfall"));
            assertTrue(MainActivityJobTest.screen(a).toString(), installed("Starfall") && shows("Heartbeat") && !installed("Heartbeat"));
            tap("Heartbeat");
            tap("Fireworks");
            MediaActivityJobTest.idleUntil(repo, () -> installed("Heartbeat") && installed("Fireworks"));
            assertEquals(java.util.Arrays.asList(0, 4), badge.installs);
            assertTrue(MainActivityJobTest.screen(a).toString(), installed("Heartbeat") && installed("Fireworks") && installed("Starfall"));
            // An installed play's row reads as plainly as the others (not faded as a disabled control).
            assertEquals(1f, ((View) find(a.getWindow().getDecorView(), "Starfall").getParent()).getAlpha(), 0f);
            a.onBackPressed();
            for (int i = 0; i < 4 && !shows(s(R.string.quick_fill_light)); i++) idleUntil(() -> shows(s(R.string.quick_fill_light)));
            tap(s(R.string.quick_fill_light));
            // The page reads the badge's level (off) and marks it.
            MediaActivityJobTest.idleUntil(repo, () -> shows("\u2713 " + s(R.string.fill_light_off)));
            assertTrue(MainActivityJobTest.screen(a).toString(), shows("50%") && shows("\u2713 " + s(R.string.fill_light_off)));
            // 50% (level 2) goes to the badge, which takes it; the page says so and marks it.
            tap("50%");
            MediaActivityJobTest.idleUntil(repo, () -> shows(s(R.string.fill_light_set)));
            assertTrue(MainActivityJobTest.screen(a).toString(), shows(s(R.string.fill_light_set)) && shows("\u2713 50%") && shows("75%"));
            assertEquals(2, badge.fillLight);
            // 25% tapped while the badge has not answered yet: no answer shows until its reply comes.
            Runnable badgeSide = MediaActivityJobTest.badgeSide;
            MediaActivityJobTest.badgeSide = null;
            tap("25%");
            for (int i = 0; i < 20; i++) MediaActivityJobTest.step(repo);
            assertFalse(MainActivityJobTest.screen(a).toString(), shows(s(R.string.fill_light_set)) || shows("\u2713 25%") || shows("\u2713 50%"));
            MediaActivityJobTest.badgeSide = badgeSide;
            MediaActivityJobTest.idleUntil(repo, () -> shows("\u2713 25%"));
            assertTrue(MainActivityJobTest.screen(a).toString(), shows(s(R.string.fill_light_set)) && shows("\u2713 25%"));
        } finally {
            MediaActivityJobTest.badgeSide = null;
        }
    }

    /**
     * With a linked badge, each category of the home card opens the media screen of its kind, and
     * the screen opens; the Carousel's (the picture screen) sends two pictures picked at once to the
     * badge, and the picture screen opened again lists them.
     */
    @Test
    public void categoriesOpenTheirScreens() throws Exception {
        linkProBadge();
        int[] categories = {R.string.category_picture, R.string.category_carousel, R.string.category_mood, R.string.category_video,
                R.string.category_playlist, R.string.category_text};
        String[] kinds = {"IMAGE", "IMAGE", "MOOD", "VIDEO", "VIDEO", "TEXT"};
        Intent carousel = null;
        for (int i = 0; i < categories.length; i++) {
            tap(s(categories[i]));
            Intent media = shadowOf(a).getNextStartedActivity();
            assertEquals(MediaActivity.class.getName(), media.getComponent().getClassName());
            assertEquals(kinds[i], media.getStringExtra("media_business"));
            org.robolectric.android.controller.ActivityController<MediaActivity> screen = Robolectric.buildActivity(MediaActivity.class, media).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(screen.get().isFinishing());
            assertEquals(kinds[i], screen.get().getMediaState().sourceType.name());
            screen.pause().stop().destroy();
            if (categories[i] == R.string.category_carousel) carousel = media;
        }

        // With Wi-Fi on, the media screen asks for the nearby Wi-Fi permission first.
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        LoopbackBadge badge = new LoopbackBadge();
        MediaActivity m = new MediaActivityJobTest().sendFrom(carousel, badge, screen -> {
            ClipData picked = null;
            for (String name : new String[] {"first.png", "second.png"}) {
                File picture = new File(app.getCacheDir(), name);
                try (FileOutputStream out = new FileOutputStream(picture)) {
                    Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                if (picked == null) picked = ClipData.newRawUri(name, Uri.fromFile(picture));
                else picked.addItem(new ClipData.Item(Uri.fromFile(picture)));
            }
            screen.launchPicker();
            Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
            Intent result = new Intent();
            result.setClipData(picked);
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, result);
            MediaActivityJobTest.idleUntil(screen.getBadgeApp().ensureCameraSession().host, () -> screen.getMediaState().requestQueue.size() == 2);
        });
        UploadState done = m.getBadgeApp().ensureCameraSession().state.getValue();
        assertNull(done.error, done.error);
        assertEquals(2, badge.files.keySet().stream().filter(n -> n.endsWith(".jpg")).count());

        // The picture screen, opened again from the home card, lists both once; a tap opens one in the editor.
        tap(s(R.string.category_picture));
        MediaActivity again = Robolectric.buildActivity(MediaActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ViewGroup listed = MediaActivityJobTest.listed(again, repo, 2);
        assertEquals(2, listed.getChildCount());
        listed.getChildAt(0).performClick();
        MediaActivityJobTest.idleUntil(repo, () -> MainActivityJobTest.screen(again).contains("second.png"));
        assertTrue(MainActivityJobTest.screen(again).containsAll(java.util.List.of("second.png", s(R.string.product_media_btn_upload_only))));
        // It can be sent again: the upload button takes taps.
        View upload = MainActivityJobTest.find(again.getWindow().getDecorView(), v -> v instanceof android.widget.TextView
                && s(R.string.product_media_btn_upload_only).contentEquals(((android.widget.TextView) v).getText()));
        while (!upload.hasOnClickListeners()) upload = (View) upload.getParent();
        assertTrue(upload.isEnabled());
    }

    /** The launcher's repository, the badge's link and its notify characteristic, once linkProBadge has run. */
    unnamed.AppRepository repo;
    unnamed.GattClient client;
    android.bluetooth.BluetoothGattCharacteristic notify;

    /** Starts the launcher with a bound Pro badge whose link is up (its model read) and Wi-Fi on. */
    void linkProBadge() throws Exception {
        String addr = "A1:B2:C3:D4:E5:F6";
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        android.bluetooth.BluetoothAdapter adapter = app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(addr)).setBondState(android.bluetooth.BluetoothDevice.BOND_BONDED);
        // A Pro badge has the fill light, which takes Wi-Fi.
        shadowOf(adapter.getRemoteDevice(addr)).setName("Display Badge Pro");
        new unnamed.BondStore(app).add(addr);
        app.getSystemService(android.net.wifi.WifiManager.class).setWifiEnabled(true);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> a.viewModel != null);
        repo = a.viewModel;
        idleUntil(() -> {
            shadowOf(repo.handler.getLooper()).idle();
            return repo.clientFor(addr) != null && repo.clientFor(addr).gatt != null;
        });
        client = repo.clientFor(addr);
        android.bluetooth.BluetoothGattService service = new android.bluetooth.BluetoothGattService(unnamed.GattClient.SERVICE_UUID,
                android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new android.bluetooth.BluetoothGattCharacteristic(unnamed.GattClient.NOTIFY_CHAR_UUID,
                android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY, android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new android.bluetooth.BluetoothGattDescriptor(unnamed.GattClient.DESCRIPTOR_UUID,
                android.bluetooth.BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(new android.bluetooth.BluetoothGattCharacteristic(unnamed.GattClient.WRITE_CHAR_UUID,
                android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE, android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowOf(client.gatt).addDiscoverableService(service);
        android.bluetooth.BluetoothGattService info = new android.bluetooth.BluetoothGattService(unnamed.ProtocolUtils.SERVICE_UUID,
                android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY);
        info.addCharacteristic(BadgeLinkJobTest.readable(unnamed.ProtocolUtils.MODEL_NUMBER_UUID, "Display Badge Pro"));
        info.addCharacteristic(BadgeLinkJobTest.readable(unnamed.ProtocolUtils.FIRMWARE_REVISION_UUID, "1.0.0"));
        info.addCharacteristic(BadgeLinkJobTest.readable(unnamed.ProtocolUtils.SERIAL_NUMBER_UUID, "SN1"));
        shadowOf(client.gatt).addDiscoverableService(info);
        shadowOf(client.gatt).allowCharacteristicNotification(notify);
        client.gattCallback.onConnectionStateChange(client.gatt, 0, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
        idleUntil(() -> {
            shadowOf(repo.handler.getLooper()).idle();
            return addr.equals(repo.currentAddress()) && ((unnamed.DeviceUiState) a.uiState.getValue()).connected;
        });
        // The link's refresh reads the badge's battery (the low battery reminder); the badge answers.
        idleUntil(() -> {
            shadowOf(repo.handler.getLooper()).idle();
            return BadgeLinkJobTest.answerBattery(repo, notify, new LoopbackBadge());
        });
    }

    /** A main-frame GET of url, as a WebView asks its client. */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    /** The play's row shows it installed on the badge. */
    boolean installed(String play) {
        TextView name = find(a.getWindow().getDecorView(), play);
        return name != null && find((View) name.getParent(), "\u2713") != null;
    }

    static WebView webView(View v) {
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
