package unnamed;

import android.net.Uri;

/**
 * One pending camera entry of CameraEntryNotifier: the badge's request and the unique URI the
 * camera bridge intent carries for it. target is the request under the name the notifier reads.
 */
public final class CameraEntry {
    public final CameraRequest request;
    public final CameraRequest target;
    public final Uri uri;

    public CameraEntry(CameraRequest request, Uri uri) {
        this.request = request;
        this.target = request;
        this.uri = uri;
    }
}
