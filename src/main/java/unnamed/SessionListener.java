/*
 * Receives the result of loading emoji metadata for a SessionHost. A failure goes straight to the
 * host's controller. On success the host gets a new processor, the controller's state is set to 1,
 * and its queued entries are handed over.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SessionListener extends MetadataRepoLoaderCallback {
    public final SessionHost host;

    public SessionListener(SessionHost sessionHost) {
        this.host = sessionHost;
    }

    @Override // unnamed.MetadataRepoLoaderCallback
    public final void onFailed(Throwable error) {
        SessionHost sessionHost = this.host;
        sessionHost.controller.fail(error);
    }

    @Override // unnamed.MetadataRepoLoaderCallback
    public final void onLoaded(EmojiMetadata link) {
        SessionHost sessionHost = this.host;
        sessionHost.link = link;
        CaptureController controller = sessionHost.controller;
        // The last argument depends on platform level: API 34 and above use Api34Support.create,
        // and older devices use createDefault.
        sessionHost.drawable = new EmojiProcessor(sessionHost.link, controller.mode, controller.options, Build.VERSION.SDK_INT >= 34 ? Api34Support.create() : Api34Support.createDefault());
        CaptureController captureController = sessionHost.controller;
        // Setting state and moving pending into this local list happen together under the write
        // lock; the copy is then posted through the handler outside the lock.
        ArrayList list = new ArrayList();
        ((ReadWriteLock) captureController.lock).writeLock().lock();
        try {
            captureController.state = 1;
            list.addAll(captureController.pending);
            captureController.pending.clear();
        } finally {
            ((ReadWriteLock) captureController.lock).writeLock().unlock();
        }
        captureController.handler.post(new PendingDispatch(list, captureController.state, null));
    }
}
