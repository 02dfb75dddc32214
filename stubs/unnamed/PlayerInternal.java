package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/*
 * Stand-in for the media library's internal player (ExoPlayerImplInternal) as its callers use it:
 * the playback thread's handler (messages such as 10, wake-up check, and 40, audio session id)
 * and the analytics collector.
 */
public class PlayerInternal {
    public final HandlerMessenger handler;
    public final AnalyticsDispatcher analytics;

    public PlayerInternal(HandlerMessenger handler, AnalyticsDispatcher analytics) {
        this.handler = handler;
        this.analytics = analytics;
    }

    /** Starts its own playback thread. */
    public static PlayerInternal start(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new PlayerInternal(new HandlerMessenger(new Handler(thread.getLooper())), new AnalyticsDispatcher());
    }
}
