/*
 * Robolectric tests that drive MainActivity through the consent prompt, the policy dialog, history
 * deletion and the feedback form, finding views by their shown text instead of by id. The helpers
 * walk the window's view tree: texts and screen collect every TextView's text, click and find
 * search it depth first, and edits gathers the EditText fields. idleUntil interleaves real sleeps
 * with main-looper time, so work that finishes on other threads has its callbacks delivered before
 * each check. Each test builds a fresh activity; two of them first write the consent flag so the
 * prompt is skipped.
 */
package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.idixee.badge.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityJobTest {
    /**
     * Polls done at most 300 times, each round sleeping 10 ms of wall time and then running 10 ms
     * of main-looper time, about 3 s in all; on timeout it returns silently and the caller's next
     * assertion reports the failure.
     */
    static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Looks only at body's direct children, not nested views; contentEquals compares the label
     * with the button's CharSequence text without converting it, and null means no such button.
     */
    static Button button(LinearLayout body, String label) {
        for (int i = 0; i < body.getChildCount(); i++) {
            View v = body.getChildAt(i);
            if (v instanceof Button && label.contentEquals(((Button) v).getText())) return (Button) v;
        }
        return null;
    }

    /**
     * Pre-order walk in child order, v included; Button and EditText extend TextView, so their
     * texts are collected too. Returning out lets a caller pass a fresh list inline.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Walks the tree afresh on every call, so tests can poll it for texts that appear later.
     */
    static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Clicks the view showing label (or its nearest clickable parent). */
    static boolean click(View v, String label) {
        // On an exact text match this climbs from the label through its parents to the first view
        // with a click listener, since a label often sits inside a clickable row; the climb stops
        // at the root, whose parent is not a View.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) return p.performClick();
            }
        }
        // Children are tried in order, and the first successful click ends the whole search.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }

    /**
     * A first start without consent shows the welcome and the consent prompt with its buttons;
     * agreeing records the consent and opens the device screen on the repository.
     */
    @Test
    public void consentOpensDeviceScreen() throws Exception {
        // setup runs create, start, resume and makes the activity visible, so its views are laid
        // out.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout body = a.bodyLayout;
        // The body fills in later, so the checks wait until it has children.
        idleUntil(() -> body.getChildCount() > 0);
        assertEquals(a.getString(R.string.device_welcome), ((TextView) body.getChildAt(0)).getText().toString());
        assertEquals(a.getString(R.string.device_privacy_prompt), ((TextView) body.getChildAt(1)).getText().toString());
        assertNotNull(button(body, a.getString(R.string.device_privacy_policy)));
        assertNotNull(button(body, a.getString(R.string.device_decline)));
        // No view model exists before consent; it appears only once Agree is clicked.
        assertNull(a.viewModel);

        button(body, a.getString(R.string.device_agree)).performClick();
        idleUntil(() -> a.viewModel != null);
        // The same preference file and key that the other tests write to skip the prompt.
        assertTrue(a.getSharedPreferences("app_privacy_settings", 0).getBoolean("is_privacy_agreed", false));
        assertNotNull(a.viewModel);
        assertNotNull(a.scanner);
    }

    /** The consent prompt's policy button shows the policy page from the app's assets in a dialog. */
    @Test
    public void policyButtonShowsPolicyPage() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> a.bodyLayout.getChildCount() > 0);
        button(a.bodyLayout, a.getString(R.string.device_privacy_policy)).performClick();
        // Runs the pending main-looper tasks so the dialog is showing before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.infoDialog.isShowing());
        // The dialog's content view is a WebView, and its shadow records the data last passed to
        // loadDataWithBaseURL.
        WebView page = (WebView) ((ShadowAlertDialog) Shadow.extract(a.infoDialog)).getView();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("The privacy policy of the badge companion app."));
    }

    /** Opens the mine tab (its label may carry a mark) and then, in turn, the pages labelled path. */
    static void open(Activity a, String... path) throws Exception {
        String mine = a.getString(R.string.nav_mine);
        // The tab's text may have a mark appended, so it is matched by prefix and then clicked by
        // the full text found.
        idleUntil(() -> screen(a).stream().anyMatch(t -> t.startsWith(mine)));
        String tab = screen(a).stream().filter(t -> t.startsWith(mine)).findFirst().get();
        assertTrue(click(a.getWindow().getDecorView(), tab));
        for (String page : path) {
            idleUntil(() -> screen(a).contains(page));
            // The failure message lists every text on screen when the page label cannot be
            // clicked.
            assertTrue(screen(a).toString(), click(a.getWindow().getDecorView(), page));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The history's top bar: Delete enters selection mode ("0 selected"), the tick selects what is
     * listed, the delete icon asks to confirm for the number selected, and confirming removes it and
     * leaves selection mode.
     */
    @Test
    public void historySelectionDeletes() throws Exception {
        BadgeApp app = (BadgeApp) RuntimeEnvironment.getApplication();
        // Consent is stored before the activity is built, so it opens straight onto the device
        // screen.
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        java.io.File clip = new java.io.File(app.getCacheDir(), "kept.mp4");
        // ffmpeg renders a 1 s 160x120 clip from its lavfi test source; stderr is merged into
        // stdout and drained below so the process cannot block on a full pipe, and a zero exit
        // code is required.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10",
                "-pix_fmt", "yuv420p", clip.getPath()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        unnamed.MediaMetadata meta = new unnamed.MediaMetadata("Kept", "import", List.of("media.video"), "kept.mp4", null);
        // runBlocking runs the save coroutine to completion on this thread, so the clip is stored
        // under "user.kept" before the activity starts.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new unnamed.MediaSaveCoroutine(app.getCameraPreferences(), clip, "user.kept", meta, null));
        assertTrue(stored(app, "user.kept"));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        String history = a.getString(R.string.home_history);
        open(a, history);
        String select = a.getString(R.string.product_delete);
        String empty = a.getString(R.string.product_media_empty_no_material);
        // Waiting until Delete shows and the empty-list text is gone means the saved item is
        // listed.
        idleUntil(() -> screen(a).contains(select) && !screen(a).contains(empty));
        assertTrue(click(root, select));
        idleUntil(() -> screen(a).contains(a.getString(R.string.mine_selected_count_format, 0)));
        assertTrue(click(root, "\u2713"));
        String one = a.getString(R.string.mine_selected_count_format, 1);
        idleUntil(() -> screen(a).contains(one));
        assertTrue(screen(a).toString(), screen(a).contains(one));
        // The tile's mark reads white on its coloured chip.
        TextView mark = (TextView) find(root, v -> v instanceof TextView && "\u2713".contentEquals(((TextView) v).getText()));
        // The cast assumes the mark's background is a ColorDrawable; the check needs white text on
        // a chip of any other colour.
        assertTrue(mark.getCurrentTextColor() == 0xFFFFFFFF && ((android.graphics.drawable.ColorDrawable) mark.getBackground()).getColor() != 0xFFFFFFFF);
        View icon = find(root, v -> v instanceof android.widget.ImageView && a.getString(R.string.mine_delete).contentEquals(String.valueOf(v.getContentDescription())));
        assertNotNull(icon);
        while (!icon.hasOnClickListeners()) icon = (View) icon.getParent();
        // The loop above climbs from the image to its first ancestor with a click listener, as
        // click does for text.
        icon.performClick();
        String confirm = a.getString(R.string.product_media_confirm);
        idleUntil(() -> screen(a).contains(confirm));
        // The dialog asks about the number selected (SwitchLambda kind 18).
        assertTrue(screen(a).toString(), screen(a).contains(a.getString(R.string.mine_delete_confirm_desc_format, 1)));
        assertTrue(click(root, confirm));
        // Deletion ends when Delete shows again and the store no longer lists the item as
        // available.
        idleUntil(() -> screen(a).contains(select) && !stored(app, "user.kept"));
        assertFalse(stored(app, "user.kept"));
        // The history title is still shown and the "1 selected" count is gone, so selection mode
        // has ended.
        assertTrue(screen(a).toString(), screen(a).contains(history) && !screen(a).contains(one));
    }

    /** Whether the media store lists id as available. */
    static boolean stored(BadgeApp app, String id) {
        // Exceptions from listMedia are rethrown unchecked, so stored can be called inside
        // BooleanSupplier lambdas.
        try {
            return unnamed.MediaStore2.listMedia(app.getCameraPreferences().repository).stream()
                    .anyMatch(m -> id.equals(((unnamed.SavedMedia) m).resourceId) && ((unnamed.SavedMedia) m).available);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Pre-order search that tests v itself first and returns the first match, or null when nothing
     * matches.
     */
    static View find(View v, java.util.function.Predicate<View> match) {
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The Feedback page sends the form to the feedback server (the badge.feedback.url setting, here
     * a server on this machine) and tells the user it went. A message of many lines keeps to the
     * field's 8 lines, so Contact and OK stay on the screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void feedbackFormIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        // The local stub replies with the given JSON body; try-with-resources closes it when the
        // test ends.
        try (unnamed.HttpsStub server = new unnamed.HttpsStub(app, "{\"code\":0}".getBytes())) {
            // Set before the activity is built and cleared in finally, so later tests do not see
            // this URL.
            System.setProperty(unnamed.DispatchTask.FEEDBACK_URL_PROPERTY, server.url + "/api/feedback");
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            open(a, a.getString(R.string.home_feedback));
            List<EditText> fields = new ArrayList<>();
            idleUntil(() -> !edits(a.getWindow().getDecorView(), fields).isEmpty());
            // 27 characters repeated 190 times gives 5130 characters, far more than 8 lines of the
            // field.
            String message = "The text scrolls too fast. ".repeat(190);
            fields.get(0).setText(message);
            fields.get(1).setText("me@example.org");
            shadowOf(Looper.getMainLooper()).idle();
            View root = a.getWindow().getDecorView();
            // A non-zero height shows that the Contact field is still laid out after the long
            // text.
            assertTrue(fields.get(1).getHeight() > 0);
            String ok = a.getString(R.string.idixee_prompt_confirm);
            // A real tap rather than performClick, so OK must lie within the screen to be reached.
            tapOn(root, find(root, v -> v instanceof TextView && ok.contentEquals(((TextView) v).getText())));
            String sent = a.getString(R.string.mine_feedback_submit_success);
            idleUntil(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(sent, ShadowToast.getTextOfLatestToast());
            String body = new String(server.requests.get(0), java.nio.charset.StandardCharsets.UTF_8);
            // The body is checked against the message without its trailing space.
            assertTrue(body, body.contains(message.trim()) && body.contains("me@example.org"));
        } finally {
            System.clearProperty(unnamed.DispatchTask.FEEDBACK_URL_PROPERTY);
        }
    }

    /** A finger's tap (down, up) at the middle of v, which must lie on the screen. */
    static void tapOn(View root, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The location in the window plus half the size gives the centre, which the assertion
        // requires to fall inside root.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0 && x < root.getWidth() && y < root.getHeight());
        // Actions 0 and 1 are ACTION_DOWN and ACTION_UP, sent at the same point with zero times
        // and no meta state.
        for (int action = 0; action < 2; action++) root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static List<EditText> edits(View v, List<EditText> out) {
        // Clearing first means a list reused across polls holds only the latest walk, as the
        // feedback test relies on.
        out.clear();
        collectEdits(v, out);
        return out;
    }

    static void collectEdits(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectEdits(((ViewGroup) v).getChildAt(i), out);
    }
}
