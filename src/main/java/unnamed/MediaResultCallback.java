package unnamed;

import com.oblarel.badge.ui.media.MediaActivity;

import java.util.List;

/**
 * The media screen's result of its in-app picker sheet (kind 0): the sheet closes and the picked
 * URIs are imported (MediaActivity.importUris checks the hold and the limit).
 */
public final class MediaResultCallback implements ValueCallback {
    public final MediaActivity activity;
    public final byte kind;

    public MediaResultCallback(MediaActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uris) {
        activity.setBusy(false);
        if (uris instanceof List && !((List) uris).isEmpty()) {
            activity.importUris((List) uris);
        }
        return kotlin.Unit.INSTANCE;
    }
}
