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
import unnamed.MediaKind;
import unnamed.MediaStore2;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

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
            media = MediaStore2.listMedia(store);
        }
        assertEquals(1, media.size());

        // Its preview is the stored picture, decoded through the image loader's cache.
        String id = ((unnamed.SavedMedia) media.get(0)).resourceId;
        Bitmap preview = unnamed.StorageThumbnailKt.load(a.getBadgeApp().getCameraPreferences(), id,
                unnamed.SingletonImageLoader.get(a));
        assertNotNull(preview);
        assertEquals(64, preview.getWidth());
    }
}
