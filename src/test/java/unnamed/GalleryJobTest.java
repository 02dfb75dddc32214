/*
 * Runs MediaSaveCoroutine against the application's store and reads the store back with
 * MediaStore2.listMedia. One test saves a picture and a text, checks the listing, then deletes the
 * picture and its stored file. The other test checks that different content under an id already
 * saved is refused. Each coroutine is run to its end with runBlocking on the test thread, and the
 * repository is closed after every test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import com.oblarel.badge.BadgeApp;
import java.io.*;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryJobTest {
    final BadgeApp app = (BadgeApp) RuntimeEnvironment.getApplication();
    final AssetCacheLoader loader = app.getCameraPreferences();

    /**
     * Blocks the test thread until the suspend block finishes and returns its result. With
     * EmptyCoroutineContext it runs on runBlocking's own event loop in this thread.
     */
    static Object run(Function2 job) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, job);
    }

    /**
     * Writes a blank w by h PNG into the cache dir. The width and height that are listed later
     * must match these numbers, for example 7 and 5.
     */
    File png(String name, int w, int h) throws IOException {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @After
    public void closeStore() {
        // Closes the store that the loader's repository opened during the test.
        loader.repository.close();
    }

    /**
     * Finds an entry by a linear scan on resourceId and returns null when the id is absent. A
     * caller that reads a field of the result then throws NullPointerException.
     */
    static SavedMedia find(List list, String id) {
        for (Object o : list) if (((SavedMedia) o).resourceId.equals(id)) return (SavedMedia) o;
        return null;
    }

    /** A picture and a text are saved, listed with the picture's size, and the picture is deleted. */
    @Test
    public void saveListDelete() throws Exception {
        MediaMetadata meta = new MediaMetadata("A", "import", List.of("media.image"), "a.png", null);
        // The id given to the save, user.a, comes back as the saved resource's id.
        assertEquals("user.a", run(new MediaSaveCoroutine(loader, png("a.png", 7, 5), "user.a", meta, null)));
        // A text save is given no id, so the store makes one that starts with text.
        String textId = (String) run(new MediaSaveCoroutine(loader, "scroll me", "My text", "label", null));
        assertTrue(textId.startsWith("text."));
        List list = MediaStore2.listMedia(loader.repository);
        assertEquals(2, list.size());
        SavedMedia pic = find(list, "user.a");
        assertEquals(7, pic.metadata.width);
        assertEquals(5, pic.metadata.height);
        assertEquals("png", pic.format);
        assertEquals("My text", find(list, textId).metadata.title);
        File stored = loader.repository.getContentInfo("user.a").file;
        assertTrue(stored.isFile());

        // All four states start true or non-empty, so each assertion below proves that the delete
        // coroutine reset that state.
        ObservableState done = new ObservableState(true), all = new ObservableState(true),
                items = new ObservableState(List.of("user.a")), loading = new ObservableState(true);
        run(new MediaSaveCoroutine(List.of("user.a"), app, loader, done, all, items, loading, null));
        assertEquals(Boolean.FALSE, done.getValue());
        assertEquals(Boolean.FALSE, all.getValue());
        assertTrue(((List) items.getValue()).isEmpty());
        assertEquals(Boolean.FALSE, loading.getValue());
        List after = MediaStore2.listMedia(loader.repository);
        assertEquals(1, after.size());
        assertEquals(textId, ((SavedMedia) after.get(0)).resourceId);
        // The delete removes the stored file as well as the listing row.
        assertFalse(stored.exists());
    }

    /** A saved id keeps its content: other bytes under it are refused and the first picture stays. */
    @Test
    public void otherContentUnderSavedIdRefused() throws Exception {
        MediaMetadata meta = new MediaMetadata("A", "import", List.of("media.image"), "a.png", null);
        run(new MediaSaveCoroutine(loader, png("a.png", 7, 5), "user.a", meta, null));
        try {
            // Same id with different bytes must throw IllegalArgumentException, and fail() catches
            // a run where it does not.
            run(new MediaSaveCoroutine(loader, png("b.png", 3, 2), "user.a", meta, null));
            fail("other content accepted under a saved id");
        } catch (IllegalArgumentException expected) {
        }
        List list = MediaStore2.listMedia(loader.repository);
        assertEquals(1, list.size());
        // A width of 7 shows that the first picture stayed, not the 3 by 2 one.
        assertEquals(7, find(list, "user.a").metadata.width);
    }
}
