package unnamed;

import android.os.Handler;

/**
 * Stand-in for a media library's audio routing observer: registered on an AudioRouting (an
 * AudioTrack) through routingCallback, it hands each routing change on to its handler.
 */
public final class RoutingObserver {
    public final Object handler;
    public final Object host;
    public Object routingCallback;

    public RoutingObserver(Handler handler, HostRef host) {
        this.handler = handler;
        this.host = host;
    }
}
