/*
 * Tests the save_edits task against the app's real gallery store. Each test seeds an entry through
 * the loader's setAttribute, runs the task through run(), then parses the stored edit JSON back.
 * run() records the privacy agreement, waits for app startup, takes the camera session and runs
 * the task to completion. Both tests share the loader's repository, which is closed after each
 * test.
 */
package unnamed;

import static org.junit.Assert.*;

import com.oblarel.badge.BadgeApp;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media screen's "save_edits" task (TaskSuspendLambda kind 3): edited styles land in the gallery entries' edit JSON. */
@RunWith(RobolectricTestRunner.class)
public class SaveEditsJobTest {
    final BadgeApp app = (BadgeApp) RuntimeEnvironment.getApplication();
    final AssetCacheLoader loader = app.getCameraPreferences();

    @After
    public void closeStore() {
        // JUnit runs this after each test even when an assertion fails, so the repository is
        // always closed.
        loader.repository.close();
    }

    private void run(Map<String, BadgeStyle> styles) throws InterruptedException {
        // commit() writes the flag synchronously, so it is stored before awaitStartup runs on the
        // next line.
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.awaitStartup(c));
        SessionController controller = app.ensureCameraSession();
        // runBlocking returns only when the task ends, so the checks after run() see its writes,
        // and an exception from the task leaves run().
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
            new TaskSuspendLambda(new LinkedHashMap<>(styles), controller, null, (byte) 3).invoke(scope, cont));
    }

    /** A text item's edited style is merged into its stored edit JSON and reads back as that style. */
    @Test
    public void savesEditedStyle() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> loader.setAttribute("user.note", "hello", "note", cont));
        // Of the transform values, the assertions check only 1.5 as the text scale and 30 as the
        // rotation.
        BadgeStyle edited = BadgeStyleEdits.INSTANCE.withText(BadgeStyleEdits.INSTANCE.withTextTransform(new BadgeStyle(), 0.25f, -0.5f, 1.5f, 30f), "hi");
        Map<String, BadgeStyle> styles = new LinkedHashMap<>();
        styles.put("user.note", edited);
        run(styles);
        BadgeStyle saved = JsonTransformCodec.parse(loader.repository.getMetadata("user.note").editJson);
        assertEquals("hi", saved.getText());
        assertEquals(30f, saved.getRotation(), 0f);
        assertEquals(1.5f, saved.getTextScale(), 0f);
    }

    /** An id the gallery does not hold fails the task and nothing of the batch is written. */
    @Test
    public void missingEntryAbortsBatch() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> loader.setAttribute("user.kept", "kept", "kept", cont));
        String before = loader.repository.getMetadata("user.kept").editJson;
        Map<String, BadgeStyle> styles = new LinkedHashMap<>();
        styles.put("user.kept", BadgeStyleEdits.INSTANCE.withText(new BadgeStyle(), "changed"));
        // The LinkedHashMap keeps "user.gone" after "user.kept", so an unchanged "user.kept" shows
        // the earlier write was not kept either.
        styles.put("user.gone", new BadgeStyle());
        assertThrows(IllegalStateException.class, () -> run(styles));
        assertEquals(before, loader.repository.getMetadata("user.kept").editJson);
    }
}
