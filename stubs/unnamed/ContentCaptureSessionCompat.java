package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Stand-in for androidx.core's ContentCaptureSessionCompat (part of the Compose stand-in): a
 * view's content capture session, with the view it was obtained from. The boolean and the kind
 * byte are the decompiled constructor's extra arguments, kept as given.
 */
public class ContentCaptureSessionCompat {
    public final ContentCaptureSession session;
    public final View view;
    public final boolean flag;
    public final byte kind;

    public ContentCaptureSessionCompat(ContentCaptureSession session, View view, boolean flag, byte kind) {
        this.session = session;
        this.view = view;
        this.flag = flag;
        this.kind = kind;
    }
}
