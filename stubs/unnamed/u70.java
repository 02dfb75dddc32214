package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in for CameraX's CameraExecutor thread factory: names each new thread
 * "CameraX-core_camera_<n>", counting from 0. The byte picks the factory's kind; kind 0 is the
 * only one its callers make.
 */
public final class u70 implements ThreadFactory {
    public final byte kind;
    private final AtomicInteger threadId = new AtomicInteger(0);

    public u70(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", threadId.getAndIncrement()));
        return thread;
    }
}
