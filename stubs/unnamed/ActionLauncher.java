package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Stand-in for Compose foundation's process-text launcher (part of the Compose stand-in): the text
 * context menu's items for the activities that handle Intent.ACTION_PROCESS_TEXT. launch starts
 * the item's activity with the selected part of the text (EXTRA_PROCESS_TEXT) and whether the text
 * may be replaced (EXTRA_PROCESS_TEXT_READONLY is its negation).
 */
public class ActionLauncher {
    public void launch(Context context, ResolveInfo info, Boolean editable, String text, DrawConstants selection) {
        int start = Math.min(DrawConstants.start(selection.packed), DrawConstants.end(selection.packed));
        int end = Math.max(DrawConstants.start(selection.packed), DrawConstants.end(selection.packed));
        String selected = start >= 0 && end <= text.length() ? text.substring(start, end) : text;
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable.booleanValue())
                .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                .setClassName(info.activityInfo.packageName, info.activityInfo.name);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The handling app went away since the menu was built: the item does nothing.
        }
    }
}
