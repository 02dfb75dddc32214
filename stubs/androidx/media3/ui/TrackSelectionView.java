package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TrackInfo;
import unnamed.TrackOverride;

/*
 * Stand-in for media3's TrackSelectionView (androidx.media3:media3-ui) as its click listener
 * (ClickRouter) drives it: a vertical list with a "disable" row (b0), a "default" row (c0) and one
 * checkable row per track (each tagged with its TrackInfo). It keeps the track groups (e0), the
 * chosen overrides by group (f0), whether adaptive selections (g0) and overrides in several groups
 * (h0) are allowed, and whether the renderer is disabled (k0); a() shows that state in the rows.
 */
public class TrackSelectionView extends LinearLayout {
    /* The list's orientation. */
    public static final int l0 = LinearLayout.VERTICAL;

    public final CheckedTextView b0;
    public final CheckedTextView c0;
    public final List<Object> e0 = new ArrayList<>();
    public final HashMap<Object, Object> f0 = new HashMap<>();
    public boolean g0;
    public boolean h0;
    public boolean k0;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(l0);
        b0 = new CheckedTextView(context);
        c0 = new CheckedTextView(context);
        addView(b0);
        addView(c0);
    }

    /** updateViewStates: checks the disable row, the default row and each chosen track's row. */
    public void a() {
        b0.setChecked(k0);
        c0.setChecked(!k0 && f0.isEmpty());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CheckedTextView && child.getTag() instanceof TrackInfo) {
                TrackInfo info = (TrackInfo) child.getTag();
                TrackOverride override = (TrackOverride) f0.get(info.group.key);
                ((CheckedTextView) child).setChecked(override != null && override.trackIndices.contains(info.trackIndex));
            }
        }
    }
}
