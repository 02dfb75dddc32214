/*
 * Checks under Robolectric that an image shared into the app from another app's content provider
 * is handed on to the media screen. The test stores privacy consent and registers a stub provider
 * that answers every query with one display-name row. It then builds the share receiver with an
 * ACTION_SEND intent and polls the main looper until that activity starts another one. Finally it
 * checks the started intent's component, extras, clip data and read-grant flag, and that the
 * receiver is finishing.
 */
package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import com.oblarel.badge.activities.ShareReceiverActivity;
import com.oblarel.badge.ui.media.MediaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    /** Another app's provider holding one shared photo. */
    public static class PhotoProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Returns a fresh one-row cursor on each call, whatever the URI, projection, selection or
         * order. Any display-name lookup on the shared item therefore sees photo.jpg.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{"photo.jpg"});
            return cursor;
        }
        /**
         * The share path under test writes nothing, so insert gives no URI and delete and update
         * report zero rows changed.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A photo shared from another app (after consent) opens the media screen on it as an image, and the share screen closes. */
    @Test
    public void sharedImageOpensMediaScreen() throws Exception {
        // Written with commit, which is synchronous, before the activity is built, so the consent
        // flag is already on disk when the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        // Registers the stub under the same authority the shared URI below names, so resolving
        // that URI reaches PhotoProvider.
        Robolectric.buildContentProvider(PhotoProvider.class).create("com.example.photos");
        Uri photo = Uri.parse("content://com.example.photos/1");
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photo);

        // setup drives create, start and resume. The forward to the media screen may complete
        // later, hence the polling below.
        ShareReceiverActivity a = Robolectric.buildActivity(ShareReceiverActivity.class, share).setup().get();
        Intent started = null;
        // Polls at most 300 times with 10 ms sleeps, about three seconds in all, idling the main
        // looper each round so posted work runs. The loop stops as soon as a started activity is
        // seen.
        for (int i = 0; i < 300 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(MediaActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("IMAGE", started.getStringExtra("media_business"));
        assertTrue(started.getBooleanExtra("com.oblarel.badge.extra.SHARED_INPUT", false));
        // The photo travels as ClipData holding exactly one item with the same URI, which the
        // read-grant flag checked below then covers.
        assertEquals(1, started.getClipData().getItemCount());
        assertEquals(photo, started.getClipData().getItemAt(0).getUri());
        assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(a.isFinishing());
    }
}
