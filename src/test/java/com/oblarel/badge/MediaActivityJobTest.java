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
}
