package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

/**
 * Stand-in for activity-compose's ComponentActivity.setContent (part of the Compose stand-in):
 * shows a composable lambda as the content of an activity through a ComposeView.
 */
public final class ComposeViews {
    private ComposeViews() {
    }

    /** Shows content in activity, in the ComposeView already its content or in a new one. */
    public static void setContent(Activity activity, Object content) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View existing = root != null && root.getChildCount() > 0 ? root.getChildAt(0) : null;
        if (existing instanceof ComposeView) {
            ((ComposeView) existing).setContent(content);
            return;
        }
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setContent(content);
    }
}
