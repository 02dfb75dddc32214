/*
 * Runs each task either on the calling thread, in mode 0, or on a new thread per task for any
 * other mode. getInstance lazily creates one shared mode-0 instance using double-checked locking.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully
     * constructed instance.
     */
    public static volatile InlineExecutor INSTANCE;
    public final byte mode;

    public InlineExecutor(byte b) {
        this.mode = b;
    }

    public static InlineExecutor getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (InlineExecutor.class) {
            if (INSTANCE == null) {
                INSTANCE = new InlineExecutor((byte) 0);
            }
        }
        return INSTANCE;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                new Thread(runnable).start();
                return;
        }
    }
}
