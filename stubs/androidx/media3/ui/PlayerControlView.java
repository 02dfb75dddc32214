package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for media3's PlayerControlView (androidx.media3:media3-ui) as far as its callers reach:
 * the playback speeds it offers (D1), its layout manager (W) that shows or hides optional buttons,
 * and s(), the periodic progress update, which refreshes the shown position of its player.
 */
public class PlayerControlView extends FrameLayout {
    /* The playback speeds of the speed menu. */
    public static final float[] D1 = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    /* The controls' layout manager: which optional buttons are shown. */
    public static final class LayoutManager {
        public final List<View> shownButtons = new ArrayList<>();

        /** Shows or hides an optional button (setShowButton). */
        public void h(View button, boolean show) {
            if (button == null) {
                return;
            }
            if (show) {
                if (!shownButtons.contains(button)) {
                    shownButtons.add(button);
                }
                button.setVisibility(View.VISIBLE);
            } else {
                shownButtons.remove(button);
                button.setVisibility(View.GONE);
            }
        }
    }

    /* What the progress update reads: the player's position and duration in ms. */
    public interface ProgressSource {
        long positionMs();

        long durationMs();
    }

    public final LayoutManager W = new LayoutManager();
    public ProgressSource progressSource;
    /* The player the controls drive; null while none is attached. */
    public unnamed.BasePlaybackPlayer player;
    public long shownPositionMs;
    public long shownDurationMs;
    private final Runnable updateProgressAction = this::s;

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** updateProgress: reads the position, and while attached and playing schedules the next update in 1 s. */
    public void s() {
        removeCallbacks(updateProgressAction);
        ProgressSource source = progressSource;
        if (source == null) {
            return;
        }
        shownPositionMs = source.positionMs();
        shownDurationMs = source.durationMs();
        if (isAttachedToWindow() && shownPositionMs < shownDurationMs) {
            postDelayed(updateProgressAction, 1000L);
        }
    }
}
