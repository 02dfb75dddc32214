package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for OkHttp's Util.threadFactory(name, daemon) under its obfuscated name: threads named
 * name, daemon or not as asked.
 */
public final class xb5 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public xb5(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
