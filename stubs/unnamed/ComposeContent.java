package unnamed;

import android.app.Activity;

/**
 * Stand-in for the Compose runtime's ComposableLambdaImpl and activity-compose's setContent (part
 * of the Compose stand-in): ComposableLambda under the name some callers use (the class
 * ComposeUtils.composableLambda makes), and setContent for an activity.
 */
public class ComposeContent extends ComposableContent {
    public ComposeContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** Shows content in activity, in the ComposeView already there or a new one. */
    public static void setContent(Activity activity, Object content) {
        ComposeViews.setContent(activity, content);
    }
}
