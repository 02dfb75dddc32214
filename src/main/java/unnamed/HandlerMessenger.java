/*
 * Wraps a Handler so that each obtained Message comes inside an nv4 holder taken from one static
 * pool shared by all instances. Each obtain method draws a holder and stores the Handler's Message
 * in its field a; the other methods forward straight to the Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessenger {
    /**
     * Shared by all instances, so every access locks the list itself; 50 is only the starting
     * capacity.
     */
    public static final ArrayList messagePool = new ArrayList(50);
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    /**
     * Takes the most recently added holder, so the pool behaves as a stack and removal never
     * shifts elements; an empty pool yields a fresh nv4.
     */
    public static nv4 obtainPooledMessage() {
        ArrayList pool = messagePool;
        synchronized (pool) {
            if (pool.isEmpty()) {
                return new nv4();
            }
            return (nv4) pool.remove(pool.size() - 1);
        }
    }

    public final nv4 obtainMessage(int what) {
        nv4 obtainPooledMessage = obtainPooledMessage();
        obtainPooledMessage.a = this.handler.obtainMessage(what);
        return obtainPooledMessage;
    }

    public final nv4 obtainMessage(int what, Object obj) {
        return obtainMessageWithObject(what, obj);
    }

    public final nv4 obtainMessageWithArgs(int what, int arg1, int arg2) {
        nv4 obtainPooledMessage = obtainPooledMessage();
        obtainPooledMessage.a = this.handler.obtainMessage(what, arg1, arg2);
        return obtainPooledMessage;
    }

    public final nv4 obtainMessageWithObject(int what, Object obj) {
        nv4 obtainPooledMessage = obtainPooledMessage();
        obtainPooledMessage.a = this.handler.obtainMessage(what, obj);
        return obtainPooledMessage;
    }

    /**
     * The argument order differs from Handler.obtainMessage: obj comes first here but last in the
     * Handler call.
     */
    public final nv4 obtainMessageWithObjectAndArgs(Object obj, int what, int arg1, int arg2) {
        nv4 obtainPooledMessage = obtainPooledMessage();
        obtainPooledMessage.a = this.handler.obtainMessage(what, arg1, arg2, obj);
        return obtainPooledMessage;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void removeMessages(int what) {
        OpenCvLoader.k(what != 0);
        this.handler.removeMessages(what);
    }

    public final void sendEmptyMessage(int what) {
        this.handler.sendEmptyMessage(what);
    }

    /**
     * The delay is an int number of milliseconds, widened to long for the Handler call.
     */
    public final void sendEmptyMessageDelayed(int what, int delayMillis) {
        this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }
}
