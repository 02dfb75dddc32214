package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.idixee.badge.R;
import com.oblarel.badge.ui.media.MediaActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.HttpsStub;
import unnamed.LoopbackBadge;

/**
 * The screens a new user meets, on a phone-sized screen in English and in German: each text shows
 * whole (not cut, not broken inside a word) and no text or opaque view is drawn over another text;
 * rows, columns, boxes, bars, buttons and dialogs place their parts as Compose does for the same calls.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ScreenLayoutTest {
    final Application app = RuntimeEnvironment.getApplication();

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> languages() {
        return List.of(new Object[] {"en"}, new Object[] {"de"});
    }

    public ScreenLayoutTest(String language) {
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        app.getSharedPreferences("lewear_mine", 0).edit().putString("language", language).commit();
    }

    /**
     * The home tab with a linked badge, first under the card of a newer firmware, then after Later;
     * then the badge's details, each value apart from its label, their unbind dialog, and their
     * firmware row's card of the newer version, whose Update now is drawn as an enabled filled button.
     */
    @Test
    public void homeAndDetailsWithNewVersionCard() throws Exception {
        try (HttpsStub server = new HttpsStub(app, null)) {
            server.serve("/catalog", ("{\"code\":0,\"data\":{\"version\":\"2.0.1\",\"releaseNote\":\"Faster text\",\"filePath\":\""
                    + server.url + "/fw.bin\"}}").getBytes());
            System.setProperty(unnamed.FirmwareServer.PROPERTY, server.url + "/catalog");
            NavigationJobTest home = new NavigationJobTest();
            home.linkProBadge();
            MainActivity a = home.a;
            String later = a.getString(R.string.mine_update_later);
            home.idleUntil(() -> MainActivityJobTest.screen(a).contains(later));
            assertReadable(a);
            // Update now, enabled, is drawn in the card's accent while the badge is linked.
            View update = NavigationJobTest.find(a.getWindow().getDecorView(), a.getString(R.string.mine_update_now));
            while (!update.hasOnClickListeners()) update = (View) update.getParent();
            assertTrue(update.isEnabled() && update.getAlpha() == 1f);
            assertEquals(0xFF007AFF, ((ColorDrawable) update.getBackground()).getColor());
            assertTrue(MainActivityJobTest.click(a.getWindow().getDecorView(), later));
            home.idleUntil(() -> !MainActivityJobTest.screen(a).contains(later));
            assertTrue(MainActivityJobTest.screen(a).contains(a.getString(R.string.quick_fill_light)));
            assertReadable(a);

            // More play's top bar: the back icon (40 dp) in its icon button 8 dp in from the bar's
            // start, the title beside it, both in the middle of the bar's height.
            assertTrue(MainActivityJobTest.click(a.getWindow().getDecorView(), a.getString(R.string.quick_more_play)));
            String more = a.getString(R.string.home_more);
            home.idleUntil(() -> MainActivityJobTest.screen(a).contains(more));
            View back = MainActivityJobTest.find(a.getWindow().getDecorView(), v -> v instanceof ImageView && v.isShown() && a.getString(R.string.home_back)
                    .contentEquals(String.valueOf(v.getContentDescription())));
            View bar = (View) clickable(back).getParent();
            float dp = a.getResources().getDisplayMetrics().density;
            assertEquals(Math.round(40 * dp), back.getWidth());
            assertEquals(Math.round(8 * dp), at(back)[0] - at(bar)[0]);
            assertMiddles(bar, back, NavigationJobTest.find(bar, more));
            assertReadable(a);
            a.onBackPressed();
            home.idleUntil(() -> MainActivityJobTest.screen(a).contains(later) || MainActivityJobTest.screen(a).contains(a.getString(R.string.quick_fill_light)));

            // The details: the badge's row on the card opens them; the page's check marks the firmware row.
            assertTrue(MainActivityJobTest.click(a.getWindow().getDecorView(), ((unnamed.DeviceUiState) a.uiState.getValue()).name));
            String firmware = a.getString(R.string.device_detail_firmware);
            home.idleUntil(() -> BadgeLinkJobTest.controls(a.getWindow().getDecorView(), firmware, new ArrayList<>()).stream().anyMatch(BadgeLinkJobTest::marked));
            for (int label : new int[] {R.string.device_detail_version, R.string.device_detail_mac}) {
                TextView title = NavigationJobTest.find(a.getWindow().getDecorView(), a.getString(label));
                ViewGroup row = (ViewGroup) title.getParent();
                TextView value = (TextView) row.getChildAt(row.getChildCount() - 1);
                assertTrue(title.getText() + " " + value.getText(), drawnX(value)[0] - drawnX(title)[1] >= 8 * a.getResources().getDisplayMetrics().density);
            }
            assertReadable(a);
            // The unbind dialog shows its buttons' whole labels.
            BadgeLinkJobTest.tap(a, a.getString(R.string.device_detail_unbind));
            String clear = a.getString(R.string.device_detail_clear_and_unbind);
            home.idleUntil(() -> MainActivityJobTest.screen(a).contains(clear));
            assertReadable(a);
            a.onBackPressed();
            home.idleUntil(() -> !MainActivityJobTest.screen(a).contains(clear));
            BadgeLinkJobTest.tap(a, firmware);
            String updateNow = a.getString(R.string.mine_update_now);
            home.idleUntil(() -> MainActivityJobTest.screen(a).contains(updateNow));
            View install = BadgeLinkJobTest.controls(a.getWindow().getDecorView(), updateNow, new ArrayList<>()).get(0);
            View laterButton = BadgeLinkJobTest.controls(a.getWindow().getDecorView(), later, new ArrayList<>()).get(0);
            assertTrue(install.isEnabled() && install.getAlpha() == 1f);
            assertEquals(((ColorDrawable) laterButton.getBackground()).getColor(), ((ColorDrawable) install.getBackground()).getColor());
            assertReadable(a);
        } finally {
            System.clearProperty(unnamed.FirmwareServer.PROPERTY);
        }
    }

    /** The history's two pictures side by side, and its prompt to delete them once selected. */
    @Test
    public void historyDeletePrompt() throws Exception {
        BadgeApp app = (BadgeApp) this.app;
        for (String name : new String[] {"kept", "other"}) {
            File picture = picture(name + ".png");
            unnamed.MediaMetadata meta = new unnamed.MediaMetadata(name, "import", List.of("media.image"), name + ".png", null);
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    new unnamed.MediaSaveCoroutine(app.getCameraPreferences(), picture, "user." + name, meta, null));
        }
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        MainActivityJobTest.open(a, a.getString(R.string.home_history));
        String select = a.getString(R.string.product_delete);
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.screen(a).contains(select)
                && !MainActivityJobTest.screen(a).contains(a.getString(R.string.product_media_empty_no_material)));
        MainActivityJobTest.idleUntil(() -> pictures(root).size() == 2);
        List<Rect> pictures = pictures(root);
        assertTrue(pictures.toString(), pictures.size() == 2 && pictures.get(0).top == pictures.get(1).top && !Rect.intersects(pictures.get(0), pictures.get(1)));
        // Each tile's grey ground lies inside its cell's padding, so the tiles stand apart.
        List<View> tiles = new ArrayList<>();
        for (View v : inDrawOrder(root, new ArrayList<>())) if (image(v) && v.getWidth() > 64 * v.getResources().getDisplayMetrics().density) tiles.add((View) v.getParent());
        assertTrue(opaque(tiles.get(0)) && at(tiles.get(1))[0] - at(tiles.get(0))[0] - tiles.get(0).getWidth() >= 8 * a.getResources().getDisplayMetrics().density);
        assertReadable(a);
        assertTrue(MainActivityJobTest.click(root, select));
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.screen(a).contains("\u2713"));
        assertTrue(MainActivityJobTest.click(root, "\u2713"));
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.screen(a).contains(a.getString(R.string.mine_selected_count_format, 2)));
        // The close icon on its filled button takes the button's content colour.
        ImageView close = (ImageView) MainActivityJobTest.find(root, v -> v.isShown() && a.getString(R.string.device_cancel).contentEquals(String.valueOf(v.getContentDescription())));
        assertEquals(new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN), close.getColorFilter());
        View icon = MainActivityJobTest.find(root, v -> a.getString(R.string.mine_delete).contentEquals(String.valueOf(v.getContentDescription())));
        while (!icon.hasOnClickListeners()) icon = (View) icon.getParent();
        icon.performClick();
        String confirm = a.getString(R.string.product_media_confirm);
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.screen(a).contains(confirm));
        // The prompt: its icon in the middle of the dialog, its buttons at the dialog's end.
        View button = clickable(NavigationJobTest.find(root, confirm));
        View dialog = (View) button.getParent().getParent();
        View prompt = MainActivityJobTest.find(dialog, v -> image(v));
        assertEquals(at(dialog)[0] + dialog.getWidth() / 2f, at(prompt)[0] + prompt.getWidth() / 2f, 1f);
        assertEquals(at(dialog)[0] + dialog.getWidth() - dialog.getPaddingRight(), at(button)[0] + button.getWidth());
        assertReadable(a);
    }

    /** The mood screen's collections, and the editor of a picked picture with its upload buttons. */
    @Test
    public void moodAndEditor() throws Exception {
        MediaActivity mood = Robolectric.buildActivity(MediaActivity.class, new Intent(app, MediaActivity.class).putExtra("media_business", "MOOD"))
                .setup().get();
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.screen(mood).contains("Cool"));
        assertReadable(mood);
        MediaActivity a = Robolectric.buildActivity(MediaActivity.class, new Intent(app, MediaActivity.class).putExtra("media_business", "IMAGE"))
                .setup().get();
        MainActivityJobTest.idleUntil(() -> !a.getBadgeApp().ensureCameraSession().isBusy());
        // The picker's chip: nine tenths of its column's width, in its middle, its label in the middle of its height.
        TextView pick = NavigationJobTest.find(a.getWindow().getDecorView(), a.getString(R.string.product_media_select_image));
        View chip = clickable(pick);
        View column = (View) chip.getParent();
        assertEquals(0.9f * (column.getWidth() - column.getPaddingLeft() - column.getPaddingRight()), chip.getWidth(), 1f);
        assertEquals(at(column)[0] + column.getWidth() / 2f, at(chip)[0] + chip.getWidth() / 2f, 1f);
        assertMiddles(chip, pick);
        a.importUris(Collections.singletonList(Uri.fromFile(picture("edit.png"))));
        String hint = a.getString(R.string.product_media_marquee_hint_enter_text);
        MainActivityJobTest.idleUntil(() -> MediaEditorJobTest.field(a.getWindow().getDecorView(), hint) != null);
        MediaEditorJobTest.field(a.getWindow().getDecorView(), hint).setText("Hello badge");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivityJobTest.screen(a).contains(a.getString(R.string.product_media_btn_upload_and_display)));
        assertReadable(a);
    }

    /** The text screen after a send the badge refused: its connection banner clear of the screen's other texts. */
    @Test
    public void textAfterFailedSend() throws Exception {
        MediaActivityJobTest send = new MediaActivityJobTest();
        MediaActivity a = send.sendFrom(send.media("TEXT"), new LoopbackBadge(java.net.InetAddress.getLoopbackAddress(), 10), m -> {
            MediaEditorJobTest.firstField(m.getWindow().getDecorView()).setText("Hello badge");
            shadowOf(Looper.getMainLooper()).idle();
        });
        String connect = a.getString(R.string.device_connect);
        MediaActivityJobTest.idleUntil(a.getBadgeApp().ensureCameraSession().host, () -> MainActivityJobTest.screen(a).contains(connect));
        assertTrue(MainActivityJobTest.screen(a).contains(a.getString(R.string.device_idle)));
        // The banner's text stands in the middle of its Connect button's height.
        View root = a.getWindow().getDecorView();
        assertMiddles(clickable(NavigationJobTest.find(root, connect)), NavigationJobTest.find(root, a.getString(R.string.device_idle)));
        assertReadable(a);
    }

    /**
     * The mine menu's rows, their icon and title in the middle of the row's height. The settings:
     * the back icon and the title, and each row's title and arrow, in the middle of their bar's or
     * row's height; the low battery reminder's switch; the permissions, the languages (a list that
     * scrolls) and about, whose icon and name stand in the middle of the page above the white card
     * of its links.
     */
    @Test
    public void settingsPages() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        String check = a.getString(R.string.mine_check_update);
        MainActivityJobTest.open(a);
        MainActivityJobTest.idleUntil(() -> NavigationJobTest.find(root, a.getString(R.string.home_settings)) != null);
        // The mine menu's rows: the icon and the title in the middle of the row's height.
        TextView menuTitle = NavigationJobTest.find(root, a.getString(R.string.home_settings));
        View menuRow = clickable(menuTitle);
        assertMiddles(menuRow, ((ViewGroup) menuRow.getParent()).getChildAt(0), menuTitle);
        MainActivityJobTest.tapOn(root, menuRow);
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.screen(a).contains(check));
        View back = MainActivityJobTest.find(root, v -> v instanceof ImageView && v.isShown() && a.getString(R.string.home_back).contentEquals(String.valueOf(v.getContentDescription())));
        assertMiddles((View) back.getParent(), back, NavigationJobTest.find(root, a.getString(R.string.home_settings)));
        TextView title = NavigationJobTest.find(root, a.getString(R.string.mine_cache));
        ViewGroup row = (ViewGroup) clickable(title);
        assertMiddles(row, title, row.getChildAt(row.getChildCount() - 1));
        assertReadable(a);
        // The low battery reminder's switch: its track tells on from off.
        ViewGroup reminder = (ViewGroup) NavigationJobTest.find(root, a.getString(R.string.mine_low_battery_reminder)).getParent();
        View track = reminder.getChildAt(reminder.getChildCount() - 1);
        int before = ((ColorDrawable) track.getBackground()).getColor();
        track.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(before, ((ColorDrawable) track.getBackground()).getColor());
        for (int page : new int[] {R.string.device_permissions, R.string.mine_language_settings, R.string.home_about}) {
            assertTrue(MainActivityJobTest.click(root, a.getString(page)));
            MainActivityJobTest.idleUntil(() -> !MainActivityJobTest.screen(a).contains(check));
            shadowOf(Looper.getMainLooper()).idle();
            assertReadable(a);
            if (page != R.string.home_about) {
                a.onBackPressed();
                MainActivityJobTest.idleUntil(() -> MainActivityJobTest.screen(a).contains(check));
            }
        }
        TextView name = NavigationJobTest.find(root, app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(root.getWidth() / 2f, at(name)[0] + name.getWidth() / 2f, 1f);
        View links = NavigationJobTest.find(root, a.getString(R.string.device_user_agreement));
        while (!(links.getBackground() instanceof ColorDrawable)) links = (View) links.getParent();
        assertEquals(0xFFFFFFFF, ((ColorDrawable) links.getBackground()).getColor());
    }

    /** Where v is on the screen (left, top). */
    static int[] at(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at;
    }

    /** Fails unless each of views has its middle where first has (within a pixel), up and down. */
    static void assertMiddles(View first, View... views) {
        for (View v : views) assertEquals(at(first)[1] + first.getHeight() / 2f, at(v)[1] + v.getHeight() / 2f, 1f);
    }

    /** v or its nearest parent that takes clicks. */
    static View clickable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    File picture(String name) throws Exception {
        File picture = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /**
     * Fails when a text a's screen shows is broken inside a word, cut (its lines taller than its
     * view, ellipsized, or its view clipped across), drawn under another text where no opaque view
     * between them hides it, or under an opaque view that does not float over its scrolling page;
     * or when an icon (an image with a description) has an image or an opaque view drawn over it.
     * What lies under the last view that fills the screen with a background (a page, a dialog's
     * scrim) is not seen and not checked.
     */
    static void assertReadable(Activity a) {
        View root = a.getWindow().getDecorView();
        List<View> drawn = inDrawOrder(root, new ArrayList<>());
        List<Rect> at = new ArrayList<>();
        int from = 0;
        for (int i = 0; i < drawn.size(); i++) {
            Rect r = new Rect();
            at.add(drawn.get(i).getGlobalVisibleRect(r) ? r : null);
            if (drawn.get(i).getBackground() != null && new Rect(0, 0, root.getWidth(), root.getHeight()).equals(r)) from = i;
        }
        List<String> faults = new ArrayList<>();
        for (int i = from; i < drawn.size(); i++) {
            View shown = drawn.get(i);
            if (at.get(i) == null) continue;
            boolean icon = shown instanceof ImageView && ((ImageView) shown).getDrawable() != null && shown.getContentDescription() != null;
            for (int j = i + 1; icon && j < drawn.size(); j++) {
                if ((image(drawn.get(j)) || opaque(drawn.get(j))) && hit(at.get(i), at.get(j)) != null) faults.add(name(shown) + ": under " + name(drawn.get(j)));
            }
            if (!text(shown)) continue;
            TextView text = (TextView) shown;
            String s = text.getText().toString();
            Layout layout = text.getLayout();
            for (int line = 0; line < layout.getLineCount(); line++) {
                int start = layout.getLineStart(line);
                if (start > 0 && Character.isLetterOrDigit(s.charAt(start - 1)) && Character.isLetterOrDigit(s.charAt(start))) faults.add(s + ": broken in a word");
                if (layout.getEllipsisCount(line) > 0) faults.add(s + ": ellipsized");
            }
            if (layout.getHeight() > text.getHeight() - text.getCompoundPaddingTop() - text.getCompoundPaddingBottom() || at.get(i).width() < text.getWidth()) {
                faults.add(s + ": cut");
            }
            View page = scrollOf(text);
            for (int j = i + 1; j < drawn.size(); j++) {
                Rect hit = hit(at.get(i), at.get(j));
                View over = drawn.get(j);
                boolean hidden = false;
                for (int k = i + 1; hit != null && k <= j && !hidden; k++) hidden = opaque(drawn.get(k)) && at.get(k) != null && at.get(k).contains(hit);
                boolean floats = page != null && page != scrollOf(over);
                if (hit != null && (text(over) && !hidden || opaque(over) && !floats)) faults.add(s + ": under " + name(over));
            }
        }
        assertTrue(faults.toString(), faults.isEmpty());
    }

    /** Where the pictures (images wider than an icon, 64 dp) under root show on the screen. */
    static List<Rect> pictures(View root) {
        List<Rect> out = new ArrayList<>();
        for (View v : inDrawOrder(root, new ArrayList<>())) {
            Rect r = new Rect();
            if (image(v) && v.getGlobalVisibleRect(r) && r.width() > 64 * v.getResources().getDisplayMetrics().density) out.add(r);
        }
        return out;
    }

    /** Where on the screen text v's first line starts and ends (left, right). */
    static float[] drawnX(TextView v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        float x = at[0] + v.getCompoundPaddingLeft();
        return new float[] {x + v.getLayout().getLineLeft(0), x + v.getLayout().getLineRight(0)};
    }

    /** Where a and b (visible rects, or null) meet, or null. */
    static Rect hit(Rect a, Rect b) {
        Rect both = a == null || b == null ? null : new Rect(a);
        return both != null && both.intersect(b) && !both.isEmpty() ? both : null;
    }

    static boolean text(View v) {
        return v instanceof TextView && ((TextView) v).getText().length() > 0;
    }

    static boolean image(View v) {
        return v instanceof ImageView && ((ImageView) v).getDrawable() != null;
    }

    static boolean opaque(View v) {
        return v.getBackground() instanceof ColorDrawable && v.getBackground().getAlpha() == 255 && v.getAlpha() == 1f;
    }

    /** The scrolling page v lies in, or null. */
    static View scrollOf(View v) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) if (p instanceof android.widget.ScrollView) return (View) p;
        return null;
    }

    static String name(View v) {
        return v instanceof TextView ? ((TextView) v).getText().toString() : v.getContentDescription() != null ? v.getContentDescription().toString()
                : v.getClass().getSimpleName();
    }

    static List<View> inDrawOrder(View v, List<View> out) {
        if (!v.isShown()) return out;
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) inDrawOrder(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
