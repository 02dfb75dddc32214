package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Compose UI's AndroidViewHolder (part of the Compose stand-in): the ViewGroup that
 * holds an Android view inside composed content. It lays its one child out over its own bounds.
 */
public class AndroidViewHolder extends ViewGroup {
    /**
     * The companion; callers read it only to have the class initialized. Its callers typed it four
     * ways (HolderCompanion, HolderCallback, ViewPropertyLambda, ViewHolderCallback): they take
     * AndroidViewHolder.Companion on that line.
     */
    public static final Companion z0 = new Companion();

    /** The held view. */
    public final View a0;

    /** Whether the held view was shown on the last layout pass. */
    public boolean x0;

    /** The update block run on the held view (AndroidView's update), or null. */
    public unnamed.ValueCallback update;

    /** runUpdate: runs the update block on the held view. */
    public final unnamed.Action q0 = () -> {
        View held = heldView();
        if (update != null && held != null) {
            update.invoke(held);
        }
        return kotlin.Unit.INSTANCE;
    };

    /** The nested scroll dispatcher of the held view: its flings go to the composition's parent. */
    public final androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher W =
            new androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher();

    private View heldView() {
        return a0;
    }

    public AndroidViewHolder(Context context, View view) {
        super(context);
        this.a0 = view;
        if (view != null) {
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (a0 != null && a0.getVisibility() != View.GONE) {
            a0.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(a0.getMeasuredWidth(), a0.getMeasuredHeight());
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (a0 != null) {
            a0.layout(0, 0, r - l, b - t);
        }
    }

    /** AndroidViewHolder's companion object. */
    public static final class Companion {
        Companion() {
        }
    }
}
