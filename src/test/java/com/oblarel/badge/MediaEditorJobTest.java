/*
 * Robolectric tests that open the media screen (MediaActivity) for the IMAGE, MOOD and TEXT kinds
 * and drive it as a user would. The two sending tests run their screen steps inside a callback
 * given to MediaActivityJobTest.sendFrom, along with a LoopbackBadge. Once that call returns, they
 * check the stored edit metadata or media list, the camera session's upload state and the bytes
 * the badge received. The helpers below search the view tree depth-first in child order, by hint,
 * content description, exact text or being shown. They also render views into bitmaps so that
 * colours and rotation can be checked by pixel.
 */
package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.idixee.badge.R;
import com.oblarel.badge.ui.media.MediaActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.BadgeStyle;
import unnamed.ItemStatus;
import unnamed.JsonTransformCodec;
import unnamed.LoopbackBadge;
import unnamed.MediaStore2;
import unnamed.SavedMedia;
import unnamed.SessionController;
import unnamed.UploadState;

/** The media screen's editor and built-in packs, driven through the screen as MediaActivity opens them. */
@RunWith(RobolectricTestRunner.class)
public class MediaEditorJobTest {
    /**
     * Application context used to build intents and to reach the cache directory, shared
     * preferences and assets.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the intent that opens MediaActivity with the "media_business" extra; the tests pass
     * "IMAGE", "MOOD" and "TEXT".
     */
    Intent media(String business) {
        return new Intent(app, MediaActivity.class).putExtra("media_business", business);
    }

    /**
     * A picked picture opens in the editor; its text and a quarter turn are edited (the preview shows
     * the text over the picture, turned), Save stores them
     * in the gallery (the "save_edits" task) and leaves edit mode, and the edited picture is sent:
     * the badge gets what the preview shows, the picture upright filling the square, the text turned.
     */
    @Test
    public void editedPictureIsSavedAndSent() throws Exception {
        LoopbackBadge badge = new LoopbackBadge();
        // One-element array because the lambda cannot assign a captured local; the callback writes
        // the queued item's key here and it is read after sendFrom returns.
        String[] edited = new String[1];
        MediaActivity a = new MediaActivityJobTest().sendFrom(media("IMAGE"), badge, m -> {
            File picture = new File(app.getCacheDir(), "edit.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // Its left half red, its right half blue.
                Bitmap halves = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(halves);
                canvas.drawColor(Color.RED);
                // The clip limits the second fill to columns 32 to 63, so the left half stays red;
                // this split is what assertUpright looks for at 10% and 90% of the width.
                canvas.clipRect(32, 0, 64, 48);
                canvas.drawColor(Color.BLUE);
                // PNG is lossless, so the quality argument has no effect and the colours are
                // written exactly.
                halves.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The session is fetched before the import so that idleUntil can wait on its host
            // while the editor loads.
            SessionController session = m.getBadgeApp().ensureCameraSession();
            m.importUris(Collections.singletonList(Uri.fromFile(picture)));
            String hint = m.getString(R.string.product_media_marquee_hint_enter_text);
            // The field is found by its hint anywhere under the decor view, so this waits until
            // the editor has actually opened.
            MediaActivityJobTest.idleUntil(session.host, () -> field(m.getWindow().getDecorView(), hint) != null);
            EditText text = field(m.getWindow().getDecorView(), hint);
            assertNotNull("the editor opens on the imported picture", text);
            text.setText("Hi there");
            idle();
            // Before any turn, the text's accumulated rotation must be exactly 0.
            assertPreview(m.getWindow().getDecorView(), "Hi there", 0f);
            assertTrue(MainActivityJobTest.click(m.getWindow().getDecorView(), m.getString(R.string.media_rotation)));
            idle();
            // After one tap the text's rotations must sum to 90. The returned picture view is then
            // rendered and checked upright, so only the text turns and the picture does not.
            assertUpright(drawn(assertPreview(m.getWindow().getDecorView(), "Hi there", 90f)));
            String save = m.getString(R.string.product_media_save);
            // Save is an icon, so it is matched by content description rather than by text.
            assertTrue("edit mode offers Save", clickDescribed(m.getWindow().getDecorView(), save));
            MediaActivityJobTest.idleUntil(session.host, () -> !session.isBusy() && !m.getMediaState().isVisible());
            assertEquals("save_edits", session.state.getValue().operation);
            assertNull(session.state.getValue().error);
            // This now returns false because no view described as Save has a clickable ancestor
            // left to click.
            assertFalse("saving leaves edit mode", clickDescribed(m.getWindow().getDecorView(), save));
            // The first queued request is the saved item's key, and it is used below to look up
            // its metadata.
            edited[0] = (String) m.getMediaState().requestQueue.get(0);
        });
        // The stored editJson is parsed back, so the text and rotation are checked as persisted,
        // not as shown.
        BadgeStyle saved = JsonTransformCodec.parse(a.getBadgeApp().getCameraPreferences().repository.getMetadata(edited[0]).editJson);
        assertEquals("Hi there", saved.getText());
        assertEquals(90f, saved.getRotation(), 0f);
        UploadState done = a.getBadgeApp().ensureCameraSession().state.getValue();
        assertNull(done.error, done.error);
        assertEquals(ItemStatus.COMPLETE, done.upload.status);
        assertEquals(1, badge.files.size());
        // Exactly one file arrived; its bytes are decoded as an image.
        byte[] jpeg = badge.files.values().iterator().next();
        Bitmap sent = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertUpright(sent);
        // The text's light pixels stand taller than wide.
        int left = sent.getWidth(), right = -1, top = sent.getHeight(), bottom = -1;
        for (int y = 0; y < sent.getHeight(); y++) {
            for (int x = 0; x < sent.getWidth(); x++) {
                if (Color.green(sent.getPixel(x, y)) < 200) continue;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
            }
        }
        // right > left requires the text to span more than one column. A taller-than-wide box
        // means the line of text was sent turned, because an unturned "Hi there" would be wider
        // than tall.
        assertTrue(left + "," + top + " " + right + "," + bottom, right > left && bottom - top > right - left);
    }

    /** The picture (left half red, right half blue) upright and filling the square: its top corners show each half. */
    static void assertUpright(Bitmap b) {
        // Samples near the top corners. For a 100 px square these are (10,10) and (90,10), inside
        // the red and blue halves once the picture fills the square upright.
        int left = b.getPixel(b.getWidth() / 10, b.getHeight() / 10), right = b.getPixel(b.getWidth() * 9 / 10, b.getHeight() / 10);
        // The margins of 200 and 60 allow for JPEG compression and scaling, which shift exact
        // channel values.
        assertTrue(Integer.toHexString(left), Color.red(left) > 200 && Color.blue(left) < 60);
        assertTrue(Integer.toHexString(right), Color.blue(right) > 200 && Color.red(right) < 60);
    }

    static Bitmap drawn(View v) {
        // createBitmap throws for a zero width or height, so the view must already be laid out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * The mood screen lists the bundled catalog's collections, which its search narrows; a clip
     * picked in one opens in the editor, is downloaded into the gallery and goes to the badge as the
     * file it is.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void packClipIsDownloadedAndSent() throws Exception {
        LoopbackBadge badge = new LoopbackBadge();
        MediaActivity a = new MediaActivityJobTest().sendFrom(media("MOOD"), badge, m -> {
            SessionController session = m.getBadgeApp().ensureCameraSession();
            // Waits until the bundled catalog has loaded and lists its "Warm" collection.
            MediaActivityJobTest.idleUntil(session.host, () -> MainActivityJobTest.screen(m).contains("Warm"));
            assertTrue(MainActivityJobTest.screen(m).contains("Cool"));
            // The search bar (its hint beside the field while empty) narrows the collections; its clear button empties it.
            assertTrue(MainActivityJobTest.screen(m).contains(m.getString(R.string.product_emoji_search)));
            // The test expects the lowercase query "coo" to keep "Cool" and hide "Warm".
            firstField(m.getWindow().getDecorView()).setText("coo");
            idle();
            assertFalse(MainActivityJobTest.screen(m).contains("Warm"));
            assertTrue(MainActivityJobTest.screen(m).contains("Cool"));
            MainActivityJobTest.tapOn(m.getWindow().getDecorView(), NavigationJobTest.find(m.getWindow().getDecorView(), "\u2715"));
            idle();
            assertEquals("", firstField(m.getWindow().getDecorView()).getText().toString());
            assertTrue(MainActivityJobTest.click(m.getWindow().getDecorView(), "Warm"));
            // Opening "Warm" lists its clip "Red" but not "Blue".
            MediaActivityJobTest.idleUntil(session.host, () -> MainActivityJobTest.screen(m).contains("Red"));
            assertFalse("a collection lists its own clips", MainActivityJobTest.screen(m).contains("Blue"));
            assertTrue(MainActivityJobTest.click(m.getWindow().getDecorView(), "Red"));
            String download = m.getString(R.string.media_download);
            MediaActivityJobTest.idleUntil(session.host, () -> MainActivityJobTest.screen(m).contains(download));
            assertTrue(MainActivityJobTest.click(m.getWindow().getDecorView(), download));
            // The download label disappearing, together with an idle session, marks the end of the
            // download.
            MediaActivityJobTest.idleUntil(session.host, () -> !session.isBusy() && !MainActivityJobTest.screen(m).contains(download));
            assertEquals("download", session.state.getValue().operation);
            assertNull(session.state.getValue().error);
        });
        // listMedia returns a raw List, so each element is cast to SavedMedia.
        List media = MediaStore2.listMedia(a.getBadgeApp().getCameraPreferences().repository);
        assertTrue(media.stream().anyMatch(s -> ((SavedMedia) s).resourceId.equals("mood.red") && ((SavedMedia) s).available));
        UploadState done = a.getBadgeApp().ensureCameraSession().state.getValue();
        assertNull(done.error, done.error);
        assertEquals(ItemStatus.COMPLETE, done.upload.status);
        byte[] clip;
        try (InputStream in = app.getAssets().open("media/mood/red.png")) {
            clip = in.readAllBytes();
        }
        // At least one received file must be byte-for-byte the bundled asset, which shows the clip
        // was sent unconverted.
        assertTrue(badge.files.values().stream().anyMatch(bytes -> java.util.Arrays.equals(bytes, clip)));
    }

    /**
     * Daily mood, opened from the home card: before anything is downloaded, the collections' tiles
     * show a picture and each clip's tile is drawn in its clip's colour, from the app's assets.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void moodTilesShowTheirPictures() throws Exception {
        NavigationJobTest home = new NavigationJobTest();
        home.linkProBadge();
        home.tap(app.getString(R.string.category_mood));
        // The home tap only records a started intent; building MediaActivity from it reproduces
        // what the launcher would open.
        MediaActivity m = Robolectric.buildActivity(MediaActivity.class, shadowOf(home.a).getNextStartedActivity()).setup().get();
        // tile returns null until the cell's ImageView has a drawable and the tile has a width, so
        // this waits for the pictures to load.
        MainActivityJobTest.idleUntil(() -> tile(m, "Warm") != null && tile(m, "Cool") != null);
        assertNotNull("Warm has a picture", tile(m, "Warm"));
        assertNotNull("Cool has a picture", tile(m, "Cool"));
        assertTrue(MainActivityJobTest.click(m.getWindow().getDecorView(), "Warm"));
        for (String clip : new String[] {"Red", "Orange", "Yellow"}) {
            MainActivityJobTest.idleUntil(() -> tile(m, clip) != null);
            Bitmap drawn = tile(m, clip);
            assertNotNull(clip + " has a picture", drawn);
            Bitmap art;
            try (InputStream in = app.getAssets().open("media/mood/" + clip.toLowerCase() + ".png")) {
                art = android.graphics.BitmapFactory.decodeStream(in);
            }
            // Centre pixels of the asset and the rendered tile are compared as hex strings, so a
            // failure shows both colours.
            assertEquals(clip, Integer.toHexString(art.getPixel(art.getWidth() / 2, art.getHeight() / 2)),
                    Integer.toHexString(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)));
        }
        List stored = MediaStore2.listMedia(m.getBadgeApp().getCameraPreferences().repository);
        // Showing the tiles must not mark any catalog item as available.
        assertTrue("nothing was downloaded", stored.stream().noneMatch(s -> ((SavedMedia) s).available));
    }

    /** The editor's preview shows text (not its field) inside the picture it lies over, turned by degrees; gives the picture. */
    static View assertPreview(View root, String text, float degrees) {
        // Excludes EditText so that the preview's text, not the input field holding the same
        // string, is matched.
        View shown = MainActivityJobTest.find(root, v -> v instanceof android.widget.TextView && !(v instanceof EditText)
                && text.equals(((android.widget.TextView) v).getText().toString()));
        float turn = 0f;
        View box = shown;
        // Sums the rotation of the text and of each ancestor until it reaches the view whose
        // parent's first child is an ImageView. That last view's own rotation is not added. If no
        // such ancestor exists, the cast of a non-ViewGroup parent throws.
        for (; !(((ViewGroup) box.getParent()).getChildAt(0) instanceof android.widget.ImageView); box = (View) box.getParent()) turn += box.getRotation();
        android.graphics.Rect at = new android.graphics.Rect(), picture = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when a view is not visible on screen, so both views
        // must be showing.
        assertTrue(shown.getGlobalVisibleRect(at) && ((ViewGroup) box.getParent()).getChildAt(0).getGlobalVisibleRect(picture));
        assertTrue(at + " in " + picture, picture.contains(at));
        // The tolerance is zero, so the turn must equal the expected degrees exactly.
        assertEquals(degrees, turn, 0f);
        return ((ViewGroup) box.getParent()).getChildAt(0);
    }

    /** The tile above the catalog cell labelled name, drawn, when it shows a picture; else null. */
    static Bitmap tile(android.app.Activity a, String name) {
        View label = MainActivityJobTest.find(a.getWindow().getDecorView(), v -> v instanceof android.widget.TextView
                && name.equals(((android.widget.TextView) v).getText().toString()));
        if (label == null) return null;
        // The cell's first child, beside the label, is taken as its picture area.
        View tile = ((ViewGroup) label.getParent()).getChildAt(0);
        // Returns null until an ImageView with a drawable is present and the tile has a width; a
        // zero width would make createBitmap throw.
        if (MainActivityJobTest.find(tile, v -> v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) == null
                || tile.getWidth() == 0) return null;
        Bitmap drawn = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new android.graphics.Canvas(drawn));
        return drawn;
    }

    /** The text screen's field shows its hint while it is empty. */
    @Test
    public void textFieldShowsHint() {
        // commit writes synchronously, so the flag is stored before the activity is built.
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        MediaActivity a = Robolectric.buildActivity(MediaActivity.class, media("TEXT")).setup().get();
        idle();
        assertNotNull(field(a.getWindow().getDecorView(), a.getString(R.string.product_media_marquee_hint_enter_text)));
    }

    static void idle() {
        // Runs only the tasks already due on the main looper; background work is waited for with
        // the idleUntil loops instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text field whose hint is hint, or null. */
    static EditText field(View v, String hint) {
        // The hint may be null, so it is checked before comparing; the match must be exact.
        if (v instanceof EditText && ((EditText) v).getHint() != null && hint.equals(((EditText) v).getHint().toString())) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = field(((ViewGroup) v).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text field shown, or null. */
    static EditText firstField(View v) {
        // isShown also requires every ancestor to be visible, so hidden fields are skipped.
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = firstField(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the icon described as label (through its nearest clickable parent). */
    static boolean clickDescribed(View v, String label) {
        if (v.getContentDescription() != null && label.equals(v.getContentDescription().toString())) {
            // Walks from the described view up through its parents and performs the click on the
            // first one with listeners. If none has listeners, the search continues in the
            // children.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) return p.performClick();
            }
        }
        // Stops at the first child subtree that reports a click, so at most one view is clicked.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickDescribed(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }
}
