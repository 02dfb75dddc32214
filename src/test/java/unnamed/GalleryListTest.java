/*
 * Renders ItemListContent2 over two SavedMedia items with selection mode on, through
 * LazyListBuilder.lazyColumn inside a bare Activity. It then inspects the result by walking the
 * view tree. It expects one mark and one clickable view per item. A click on the second item must
 * add user.b to selectedIds and must never call the open callback.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.oblarel.badge.BadgeApp;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The gallery's lazy list (ItemListContent2) shows one entry per saved item and, in selection mode, a click selects it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryListTest {
    final BadgeApp app = (BadgeApp) RuntimeEnvironment.getApplication();
    final AssetCacheLoader loader = app.getCameraPreferences();

    @After
    public void closeStore() {
        loader.repository.close();
    }

    /**
     * Collects every TextView depth-first, parent before children, so the list follows layout
     * order.
     */
    static void texts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Collects every view that has a click listener. The test expects exactly one per entry, so a
     * listener anywhere else in the tree would change the count.
     */
    static void clickables(View v, List<View> out) {
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickables(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void selectionModeClickSelects() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaMetadata meta = new MediaMetadata("A", "import");
        List<Object> items = List.of(new SavedMedia("user.a", "h1", "png", meta, 1L, true, false),
                new SavedMedia("user.b", "h2", "png", meta, 2L, true, false));
        ObservableState selectionMode = new ObservableState(Boolean.TRUE);
        ObservableState selectedIds = new ObservableState(new ArrayList<>());
        ObservableState processing = new ObservableState(Boolean.FALSE);
        List<Object> opened = new ArrayList<>();
        // Records the ids of opened items. In selection mode a click must not reach this callback.
        ds1 open = (id, video) -> {
            opened.add(id);
            return Unit.INSTANCE;
        };
        ItemListContent2 list = new ItemListContent2(items, Set.of(), false, selectionMode, selectedIds, open, processing, loader, app, activity);
        // The composable body receives the Composer as its first argument and casts it for the
        // lazy column call.
        TwoArgCallback screen = (c, changed) -> {
            LazyListBuilder.lazyColumn(EmptyModifier.INSTANCE, list, (Composer) c);
            return Unit.INSTANCE;
        };
        ComposeViews.setContent(activity, new ComposableContent(1, true, screen));
        // Runs the pending main-looper work so composition produces views before the tree is
        // searched.
        ShadowLooper.idleMainLooper();

        List<TextView> texts = new ArrayList<>();
        texts(activity.findViewById(android.R.id.content), texts);
        List<TextView> marks = new ArrayList<>();
        for (TextView t : texts) if ("\u25cb".contentEquals(t.getText())) marks.add(t);
        assertEquals(2, marks.size());
        List<View> clickable = new ArrayList<>();
        clickables(activity.findViewById(android.R.id.content), clickable);
        assertEquals(2, clickable.size());
        // Index 1 is the second entry, user.b, because the walk is depth-first in child order.
        assertTrue(clickable.get(1).performClick());
        // Idles again so the click's state change is applied before selectedIds is read.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("user.b"), selectedIds.getValue());
        assertTrue(opened.isEmpty());
    }
}
