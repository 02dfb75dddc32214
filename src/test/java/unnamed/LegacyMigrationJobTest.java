/*
 * Runs LegacyMigrationCoroutine on a PNG and its edit JSON placed in files/images, then checks the
 * repository. The old files must be gone. The migration row for images/pic.png must be done and
 * point to a stored file whose metadata holds the JSON unchanged. The @legacy-v1 marker row must
 * be done, and progress must be reported once, as 1 of 1.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import com.oblarel.badge.BadgeApp;
import java.io.*;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegacyMigrationJobTest {
    final BadgeApp app = (BadgeApp) RuntimeEnvironment.getApplication();
    final AssetCacheLoader loader = app.getCameraPreferences();

    @After
    public void closeStore() {
        loader.repository.close();
    }

    /** A picture in the old images folder moves into the gallery with its edit JSON; the old files go, the marker is set. */
    @Test
    public void movesLegacyPictureIntoGallery() throws Exception {
        File dir = new File(app.getFilesDir(), "images");
        // mkdirs returns false when the folder already exists, so isDirectory accepts that case.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File pic = new File(dir, "pic.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File json = new File(dir, "pic.json");
        try (FileWriter w = new FileWriter(json)) {
            w.write("{\"textSize\":30}");
        }
        List<int[]> progress = new ArrayList<>();
        // Adapts the coroutine object to runBlocking's two-argument block by passing on the scope
        // and the continuation to invoke.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
            new LegacyMigrationCoroutine(loader, (done, total) -> {
                progress.add(new int[]{done, total});
                return Unit.INSTANCE;
            }).invoke((CoroutineScope) scope, cont));

        assertFalse(pic.exists());
        assertFalse(json.exists());
        MigrationEntry row = loader.repository.getMigration("images/pic.png");
        assertEquals("done", row.phase);
        assertTrue(loader.repository.getContentInfo(row.resourceId).file.isFile());
        // The edit JSON is kept as the exact same text.
        assertEquals("{\"textSize\":30}", loader.repository.getMetadata(row.resourceId).editJson);
        assertEquals("done", loader.repository.getMigration("@legacy-v1").phase);
        assertEquals(1, progress.size());
        // One legacy file gives a single callback with done 1 and total 1.
        assertArrayEquals(new int[]{1, 1}, progress.get(0));
    }
}
