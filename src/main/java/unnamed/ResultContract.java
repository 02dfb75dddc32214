package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * What a ResultLauncher does for an input: request permissions (permissionsFor gives them) or
 * start an activity (createIntent), and how the answer becomes the callback's result.
 */
public interface ResultContract {
    /** The permissions to request for input, or null when an activity is started instead. */
    String[] permissionsFor(Object input);

    /** The intent to start for input; an IntentSender input is started as a sender instead. */
    Intent createIntent(Context context, Object input);

    /** The result of a permission request. */
    Object parsePermissions(String[] permissions, int[] grantResults);

    /** The result of a started activity. */
    Object parseResult(int resultCode, Intent data);
}
