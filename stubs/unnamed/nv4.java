package unnamed;

import android.os.Message;

/**
 * Stand-in for the media library's SystemHandlerWrapper.SystemMessage: a pooled holder of the
 * platform Message a HandlerMessenger obtained (field a).
 */
public final class nv4 {
    public Message a;

    public nv4() {
    }
}
