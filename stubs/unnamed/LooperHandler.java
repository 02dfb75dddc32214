package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a media library's clock handler: a Handler on a looper whose thread may die. */
public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
