package unnamed;

import android.view.View;

/** Stand-in for androidx.core's ViewCompat API 30 helper (part of the Compose stand-in). */
public final class Api30Helper {
    private Api30Helper() {
    }

    /** The view's content is important for content capture (IMPORTANT_FOR_CONTENT_CAPTURE_YES); API 30 and up. */
    public static void markForContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
