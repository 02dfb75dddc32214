package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.idixee.badge.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The device detail dialog's body, put up through the Compose stand-in, shows its texts and runs the unbind actions when clicked. */
@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest {
    static void texts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    static TextView text(Activity activity, int res) {
        String s = activity.getString(res);
        List<TextView> all = new ArrayList<>();
        texts(activity.findViewById(android.R.id.content), all);
        for (TextView t : all) if (s.contentEquals(t.getText())) return t;
        fail("no text \"" + s + "\" among " + all.size() + " texts");
        return null;
    }

    static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void detailDialogShowsNoticeAndUnbinds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A connected badge (canDisconnect), its dialog shown; onUnbind records the device and whether to clear it.
        DetailState badge = new DetailState("AA:BB:CC:DD:EE:FF", "Badge", "1.0", R.string.device_connected, false, false, true, true, false, 1L);
        ObservableState shown = new ObservableState(Boolean.TRUE);
        List<Object> unbinds = new ArrayList<>();
        SuspendFunction2 onUnbind = (device, clear) -> {
            unbinds.add(device);
            unbinds.add(clear);
            return Unit.INSTANCE;
        };
        ComposeViews.setContent(activity, new ComposableContent(1, true,
                new DeviceDetailUnbindContent(badge, ModifierChain.color(0xFF2F80EDL), true, shown, onUnbind, ModifierChain.color(0xFFE53935L))));
        ShadowLooper.idleMainLooper();

        text(activity, R.string.device_detail_notice);
        text(activity, R.string.device_detail_unbind_prompt);
        click(text(activity, R.string.device_detail_unbind_only));
        assertEquals(List.of(badge, false), unbinds);
        assertEquals(Boolean.FALSE, shown.getValue());

        shown.setValue(Boolean.TRUE);
        click(text(activity, R.string.device_detail_clear_and_unbind));
        assertEquals(List.of(badge, false, badge, true), unbinds);
        assertEquals(Boolean.FALSE, shown.getValue());
    }
}
