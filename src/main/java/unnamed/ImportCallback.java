package unnamed;

import com.oblarel.badge.ui.media.MediaActivity;

import java.util.List;

/**
 * What the media screen does with the gallery ids an import produced (kind 3): while the screen
 * is still there they join its queue of items to send, in import order, without duplicates.
 */
public final class ImportCallback implements ValueCallback {
    public final MediaActivity activity;
    public final byte kind;

    public ImportCallback(MediaActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        List ids = (List) value;
        MediaActivity activity = this.activity;
        if (activity.finishing || activity.isFinishing()) {
            return kotlin.Unit.INSTANCE;
        }
        List queue = activity.getMediaState().requestQueue;
        for (Object id : ids) {
            if (!queue.contains(id)) {
                queue.add(id);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
