package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the media library's DrmSessionEventListener.EventDispatcher: the listeners that
 * hear of DRM session events of one media period.
 */
public final class DrmEventDispatcher {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

}
