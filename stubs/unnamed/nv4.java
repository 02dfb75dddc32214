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

    /** Sends the message to its handler and returns this holder to the pool. */
    public boolean sendToTarget() {
        Message message = a;
        recycle();
        message.sendToTarget();
        return true;
    }

    /** Returns this holder to HandlerMessenger's pool (up to 50 kept). */
    public void recycle() {
        a = null;
        java.util.ArrayList pool = HandlerMessenger.messagePool;
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }
}
