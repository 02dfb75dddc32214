package unnamed;

import static org.junit.Assert.*;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.oblarel.badge.BadgeApp;
import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.LinkedHashSet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The app's start imports the legacy preference store into its own (LocaleHelper through the
 * preferences DataStore): read, update and the corrupt-file path. The legacy store is on the
 * phone before the app starts: the app is made only after it was written.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PreferencesImportJobTest {
    BadgeApp app;

    /** Writes the legacy store where the app's files will be (Robolectric's data dir for the package), then starts the app. */
    private File legacyStore(String text) throws Exception {
        File files = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("com.idixee.badge-dataDir").toFile(), "files");
        File file = new File(files, "datastore/user_preferences.preferences_pb");
        assertTrue(file.getParentFile().mkdirs() || file.getParentFile().isDirectory());
        try (FileWriter w = new FileWriter(file)) {
            w.write(text);
        }
        app = (BadgeApp) RuntimeEnvironment.getApplication();
        assertEquals(files.getCanonicalFile(), app.getFilesDir().getCanonicalFile());
        return file;
    }

    private void start() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> app.awaitStartup(cont));
    }

    private static Preferences read(DataStore<Preferences> store) throws Exception {
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(store.getData(), cont));
    }

    private boolean imported() {
        return app.getSharedPreferences("badge_product_migration", 0).getBoolean("tecno_preferences_imported", false);
    }

    @Test
    public void legacyValuesAreCopiedAndKept() throws Exception {
        legacyStore("{\"firmware_cache\":{\"type\":\"string\",\"value\":\"fw-list\"},"
                + "\"downloaded_file_ids\":{\"type\":\"set\",\"value\":[\"b\",\"a\"]}}");
        start();

        assertTrue(imported());
        Preferences prefs = read(UserPreferencesKt.getUserPreferencesDataStore(app));
        assertEquals("fw-list", prefs.get(new Preferences.Key<String>("firmware_cache")));
        assertEquals("", prefs.get(new Preferences.Key<String>("product_list_cache")));
        assertEquals(new LinkedHashSet<>(Arrays.asList("a", "b")), prefs.get(new Preferences.Key<Object>("downloaded_file_ids")));
        // The write reached the file: a new store over it reads the same.
        File file = new File(app.getFilesDir(), "datastore/badge_user_preferences.preferences_pb");
        assertEquals(prefs, read(new CoroutineScopeHolder(file)));
    }

    @Test
    public void corruptLegacyStoreLeavesImportForLater() throws Exception {
        File legacy = legacyStore("not preferences");
        start();

        assertFalse(imported());
        assertThrows(CorruptionException.class, () -> read(new CoroutineScopeHolder(legacy)));
        File file = new File(app.getFilesDir(), "datastore/badge_user_preferences.preferences_pb");
        assertFalse(file.exists());
    }
}
