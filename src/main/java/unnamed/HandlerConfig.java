/*
 * Pairs an Android Handler with a HandlerListener and a mutable released flag.
 */
package unnamed;

import android.os.Handler;

public final class HandlerConfig {
    public final Handler handler;
    public final HandlerListener listener;
    public boolean released;

    public HandlerConfig(Handler handler, HandlerListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
