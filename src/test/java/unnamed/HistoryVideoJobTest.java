/*
 * Drives MainActivity from end to end. A one-second clip is made with ffmpeg and saved into the
 * gallery through MediaSaveCoroutine. The test then clicks the mine tab, the history button and
 * the clip's entry, and waits for a TextureView to appear. Back must remove that view while the
 * entry shows again. Each step polls the view tree through idleUntil, because the UI changes only
 * as the main looper is advanced.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.idixee.badge.R;
import com.oblarel.badge.BadgeApp;
import com.oblarel.badge.MainActivity;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A video in the history (the gallery) opens in its preview, whose player is made
 * once the screen is resumed (SelectionHandler kind 0) and shows in a TextureView; back to the
 * list ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryVideoJobTest {
    /**
     * Polls at most 600 times, sleeping 10 ms and advancing the main looper by 10 ms each time. On
     * time-out it returns silently, so each caller checks its own result afterwards.
     */
    static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Depth-first search that returns the first view matching the predicate, parent before
     * children, or null when none matches.
     */
    static View find(View v, Predicate<View> match) {
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void historyVideoPlays() throws Exception {
        BadgeApp app = (BadgeApp) RuntimeEnvironment.getApplication();
        // Stores is_privacy_agreed as true before the activity is built. commit writes at once,
        // unlike apply.
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        File video = new File(app.getCacheDir(), "clip.mp4");
        // Needs ffmpeg on the PATH. The lavfi testsrc input makes a 1 s, 160x120, 10 fps clip in
        // yuv420p.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10",
                "-pix_fmt", "yuv420p", video.getPath()).redirectErrorStream(true).start();
        // Reading the merged output to its end keeps the process from blocking on a full pipe
        // before waitFor.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        MediaMetadata meta = new MediaMetadata("Clip", "import", List.of("media.video"), "clip.mp4", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MediaSaveCoroutine(app.getCameraPreferences(), video, "user.clip", meta, null));

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // The history is a page of the mine tab.
        String mine = a.getString(R.string.nav_mine);
        Predicate<View> mineTab = v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(mine);
        idleUntil(() -> find(root, mineTab) != null);
        View tab = find(root, mineTab);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();
        String history = a.getString(R.string.home_history);
        Predicate<View> historyButton = v -> v instanceof TextView && history.contentEquals(((TextView) v).getText());
        idleUntil(() -> find(root, historyButton) != null);
        View label = find(root, historyButton);
        while (!label.hasOnClickListeners()) label = (View) label.getParent();
        label.performClick();
        // A gallery entry is matched by its shape: a clickable FrameLayout whose only child is an
        // ImageView.
        Predicate<View> entry = v -> v instanceof FrameLayout && v.hasOnClickListeners()
                && ((FrameLayout) v).getChildCount() == 1 && ((FrameLayout) v).getChildAt(0) instanceof ImageView;
        idleUntil(() -> find(root, entry) != null);
        find(root, entry).performClick();

        Predicate<View> player = v -> v instanceof TextureView;
        idleUntil(() -> find(root, player) != null);
        assertNotNull(find(root, player));

        // Back must leave the preview. The entry coming back and the TextureView being gone show
        // that the player left the tree.
        a.onBackPressed();
        idleUntil(() -> find(root, entry) != null);
        assertNotNull(find(root, entry));
        assertNull(find(root, player));
    }
}
