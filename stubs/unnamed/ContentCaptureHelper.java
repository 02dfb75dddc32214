package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in for androidx.core's ViewCompat API 29 helper (part of the Compose stand-in). */
public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    /** The view's content capture session, or null when content capture is off; API 29 and up. */
    public static ContentCaptureSession getSession(View view) {
        return view.getContentCaptureSession();
    }
}
