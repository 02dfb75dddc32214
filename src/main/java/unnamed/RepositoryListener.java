package unnamed;

import com.oblarel.badge.ui.media.MediaActivity;

/**
 * The media screen's listener on the badge repository (kind 3): each binding change (posted on the
 * main thread) re-evaluates the connection prompt the screen shows.
 */
public final class RepositoryListener implements SyncListener {
    public final MediaActivity activity;
    public final byte kind;

    public RepositoryListener(MediaActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBindingState(BindingSnapshot snapshot) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.refreshConnectionState();
        }
    }
}
