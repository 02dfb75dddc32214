package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.idixee.badge.R;
import com.oblarel.badge.activities.ShareReceiverActivity;
import com.oblarel.badge.ui.media.MediaActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ItemStatus;
import unnamed.LoopbackBadge;
import unnamed.MediaMetadata;
import unnamed.MediaStore2;
import unnamed.SavedMedia;
import unnamed.UploadState;

/**
 * Media going to a bound badge (LoopbackBadge) from the launcher: what another app shares opens the
 * media screen (ShareReceiverActivity), "Upload only" sends it, and the launcher's History lists
 * what was sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTransferJobTest {
    final Application app = RuntimeEnvironment.getApplication();
    final MediaActivityJobTest media = new MediaActivityJobTest();
    MainActivity launcher;

    /** Another app's files (in this app's cache), shared by name. */
    public static class FileProvider extends ContentProvider {
        File file(Uri uri) {
            return new File(getContext().getCacheDir(), uri.getLastPathSegment());
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            return name.endsWith(".gif") ? "image/gif" : "image/png";
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void startLauncher() {
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        Robolectric.buildContentProvider(FileProvider.class).create("com.example.files");
        launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The media screen intent that ShareReceiverActivity opens for share. */
    Intent shared(Intent share) throws Exception {
        ShareReceiverActivity r = Robolectric.buildActivity(ShareReceiverActivity.class, share).setup().get();
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(r).getNextStartedActivity();
        }
        assertNotNull(started);
        return started;
    }

    Uri png(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.parse("content://com.example.files/" + name);
    }

    /**
     * The text crawls across the badge: it arrives as a Motion-JPEG AVI whose frames show the text on black (the shared text
     * fills the field, typed on, shown in the preview), as long as the text page's scroll duration set (2 s: 4 s at first, a second more, three less);
     * its History tile opens a preview that shows the clip's still.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void sharedTextArrivesAsScrollingClip() throws Exception {
        LoopbackBadge badge = new LoopbackBadge();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "HELLO");
        MediaActivity a = media.sendFrom(shared(share), badge, m -> {
            View root = m.getWindow().getDecorView();
            EditText field = MediaEditorJobTest.firstField(root);
            assertEquals("HELLO", field.getText().toString());
            field.setText("HELLO BADGE");
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("the preview shows the text", MainActivityJobTest.find(root, v -> v instanceof TextView && !(v instanceof EditText)
                    && "HELLO BADGE".contentEquals(((TextView) v).getText())));
            // Scroll mode opens its rows; its slider's step up adds a second (the first "+"), the duration section's minus takes one off.
            for (String label : new String[] {m.getString(R.string.product_media_section_scroll_mode), "+", "\u2212", "\u2212", "\u2212"}) {
                shadowOf(Looper.getMainLooper()).idle();
                View shown = MainActivityJobTest.find(root, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
                shown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
                MainActivityJobTest.tapOn(root, shown);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The scroll styles' radio marks: the chosen one (style 1) has its dot drawn, the other only its ring.
            assertTrue(radioDot(root, m.getString(R.string.product_marquee_style_1_name)) && !radioDot(root, m.getString(R.string.product_marquee_style_2_name)));
        });
        UploadState done = (UploadState) a.getBadgeApp().ensureCameraSession().state.getValue();
        assertNull(done.error, done.error);
        assertEquals(ItemStatus.COMPLETE, done.upload.status);
        byte[] clip = null;
        for (String name : badge.files.keySet()) if (name.endsWith(".avi")) clip = badge.files.get(name);
        assertNotNull(badge.files.keySet().toString(), clip);
        assertEquals("RIFF", new String(clip, 0, 4, StandardCharsets.US_ASCII));
        assertEquals("AVI ", new String(clip, 8, 4, StandardCharsets.US_ASCII));
        // The history keeps the text sent: its clip, titled with the text.
        assertEquals("HELLO BADGE", unnamed.UploadHistory.entries(a.getBadgeApp().getCameraPreferences().repository).get(0).metadata.title);
        // Its tile in the launcher's History shows its still, the text light on black.
        MainActivityJobTest.open(launcher, launcher.getString(R.string.home_history));
        java.util.function.Predicate<android.view.View> still = v -> v instanceof ImageView && ((android.view.View) v.getParent()).hasOnClickListeners()
                && ((ImageView) v).getDrawable() instanceof BitmapDrawable && lit(((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap());
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.find(launcher.getWindow().getDecorView(), still) != null);
        assertNotNull(MainActivityJobTest.find(launcher.getWindow().getDecorView(), still));
        // A tap on the tile opens the clip's preview, which shows its still: the text light on black across the screen's middle.
        View root = launcher.getWindow().getDecorView();
        MainActivityJobTest.tapOn(root, MainActivityJobTest.find(root, still));
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.find(root, v -> still.test(v) && v.getWidth() == root.getWidth()) != null);
        Bitmap shown = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shown));
        Bitmap middle = Bitmap.createBitmap(shown, 0, shown.getHeight() / 2 - 40, shown.getWidth(), 80);
        assertTrue(Integer.toHexString(middle.getPixel(2, 40)), lit(middle) && (middle.getPixel(2, 40) & 0xe0e0e0) == 0);

        // Every frame is 466 px square; the text's light pixels lie in a band across the middle
        // and move from frame to frame.
        List<Bitmap> frames = frames(clip);
        assertEquals(2 * 20, frames.size());
        int[] first = litColumns(frames.get(0)), later = litColumns(frames.get(frames.size() / 4));
        assertTrue(first[0] > 50 && later[0] > 50);
        assertTrue(first[1] != later[1]);
    }

    /** Two pictures are sent; the launcher's History lists both, and upload_history holds one row for each file the badge got. */
    @Test
    public void sentPicturesAreInHistory() throws Exception {
        LoopbackBadge badge = new LoopbackBadge();
        ArrayList<Uri> pictures = new ArrayList<>(List.of(png("red.png", 0xFFFF0000), png("blue.png", 0xFF0000FF)));
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png").putParcelableArrayListExtra(Intent.EXTRA_STREAM, pictures);
        MediaActivity a = media.sendFrom(shared(share), badge, m -> { });
        UploadState done = (UploadState) a.getBadgeApp().ensureCameraSession().state.getValue();
        assertNull(done.error, done.error);
        assertEquals(2, badge.files.size());

        MediaStore2 store = a.getBadgeApp().getCameraPreferences().repository;
        List<String> sent = new ArrayList<>();
        try (Cursor c = store.database.getReadableDatabase().rawQuery("SELECT device_id, remote_name FROM upload_history", null)) {
            while (c.moveToNext()) {
                assertEquals("A1:B2:C3:D4:E5:F6", c.getString(0));
                sent.add(c.getString(1));
            }
        }
        assertEquals(new java.util.TreeSet<>(badge.files.keySet()), new java.util.TreeSet<>(sent));

        // Close hands the screen's media over to the upload session and closes; the shared input
        // brings the launcher back.
        if (!a.isFinishing()) assertTrue(MainActivityJobTest.click(a.getWindow().getDecorView(), a.getString(R.string.media_close)));
        MainActivityJobTest.idleUntil(a::isFinishing);
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        String history = launcher.getString(R.string.home_history);
        MainActivityJobTest.open(launcher, history);
        String select = launcher.getString(R.string.product_delete);
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.screen(launcher).contains(select));
        assertTrue(MainActivityJobTest.click(launcher.getWindow().getDecorView(), select));
        String none = launcher.getString(R.string.mine_selected_count_format, 0);
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.screen(launcher).contains(none));
        assertTrue(MainActivityJobTest.screen(launcher).toString(), MainActivityJobTest.screen(launcher).contains(none));
        // Select all takes both listed pictures.
        assertTrue(MainActivityJobTest.click(launcher.getWindow().getDecorView(), "\u2713"));
        String both = launcher.getString(R.string.mine_selected_count_format, 2);
        MainActivityJobTest.idleUntil(() -> MainActivityJobTest.screen(launcher).contains(both));
        assertTrue(MainActivityJobTest.screen(launcher).toString(), MainActivityJobTest.screen(launcher).contains(both));
    }

    /** A shared GIF is imported as a video: converted to MP4 for its length and a 512 px thumbnail. */
    @Test
    public void sharedGifIsConvertedOnImport() throws Exception {
        File gif = new File(app.getCacheDir(), "spin.gif");
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
                gif.getPath()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/gif").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.example.files/spin.gif"));
        MediaActivity a = Robolectric.buildActivity(MediaActivity.class, shared(share)).setup().get();
        MediaStore2 store = a.getBadgeApp().getCameraPreferences().repository;
        SavedMedia item = null;
        for (int i = 0; i < 600 && (item == null || item.metadata.thumbnailId == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            item = null;
            for (Object o : MediaStore2.listMedia(store)) if ("gif".equals(((SavedMedia) o).format)) item = (SavedMedia) o;
        }
        assertNotNull(item);
        MediaMetadata meta = item.metadata;
        assertNotNull(meta.thumbnailId);
        JSONObject edit = new JSONObject(meta.editJson);
        assertEquals("VIDEO", edit.getString("importKind"));
        assertEquals(2.0, edit.getDouble("endTime"), 0.2);
        assertEquals(2000, meta.durationMillis, 200);
        Bitmap thumb = BitmapFactory.decodeFile(store.getContentInfo(meta.thumbnailId).file.getPath());
        assertEquals(512, thumb.getWidth());
        assertEquals(384, thumb.getHeight());
    }

    /** The JPEG frames of a Motion-JPEG AVI ("00dc" chunks), decoded. */
    static List<Bitmap> frames(byte[] avi) {
        List<Bitmap> out = new ArrayList<>();
        for (int i = 12; i + 8 <= avi.length; ) {
            String id = new String(avi, i, 4, StandardCharsets.US_ASCII);
            int size = (avi[i + 4] & 0xff) | (avi[i + 5] & 0xff) << 8 | (avi[i + 6] & 0xff) << 16 | (avi[i + 7] & 0xff) << 24;
            if (id.equals("LIST") || id.equals("RIFF")) {
                i += 12;
                continue;
            }
            if (id.equals("00dc")) {
                Bitmap frame = BitmapFactory.decodeByteArray(avi, i + 8, size);
                assertEquals(466, frame.getWidth());
                assertEquals(466, frame.getHeight());
                out.add(frame);
            }
            i += 8 + size + (size & 1);
        }
        return out;
    }

    /** Whether the radio mark in the row of the option label shows its dot (its middle pixel drawn). */
    static boolean radioDot(View root, String label) {
        android.view.ViewGroup row = (android.view.ViewGroup) MainActivityJobTest.find(root, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText())).getParent();
        View mark = MainActivityJobTest.find(row.getChildAt(row.getChildCount() - 1), v -> !(v instanceof android.view.ViewGroup));
        Bitmap drawn = Bitmap.createBitmap(mark.getWidth(), mark.getHeight(), Bitmap.Config.ARGB_8888);
        mark.draw(new android.graphics.Canvas(drawn));
        return Color.alpha(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)) > 0;
    }

    /** Whether b has a light pixel (each channel at least 192). */
    static boolean lit(Bitmap b) {
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if ((b.getPixel(x, y) & 0xc0c0c0) == 0xc0c0c0) return true;
        return false;
    }

    /**
     * The number of columns with a light pixel and their mean x; a light pixel outside the band
     * of rows 160..306 (the text line across the middle) fails.
     */
    static int[] litColumns(Bitmap frame) {
        int count = 0;
        long sum = 0;
        for (int x = 0; x < frame.getWidth(); x++) {
            boolean lit = false;
            for (int y = 0; y < frame.getHeight(); y++) {
                int c = frame.getPixel(x, y);
                if (((c >> 16) & 0xff) > 160 && ((c >> 8) & 0xff) > 160 && (c & 0xff) > 160) {
                    assertTrue("light pixel at " + x + "," + y, y > 160 && y < 306);
                    lit = true;
                }
            }
            if (lit) {
                count++;
                sum += x;
            }
        }
        return new int[]{count, count == 0 ? 0 : (int) (sum / count)};
    }
}
