package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** The typed stream extras of a share intent (API 33+ forms). */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The EXTRA_STREAM list of a SEND_MULTIPLE intent, or null. */
    public static ArrayList getStreamList(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    /** The EXTRA_STREAM of a SEND intent, or null. */
    public static Object getStream(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
