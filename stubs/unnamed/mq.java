package unnamed;

import java.util.concurrent.ExecutorService;

/*
 * The media library's audio track releaser statics under their obfuscated name: the lock (p), the
 * shared release executor (q) and the count of pending releases (r).
 */
public final class mq {
    public static final Object p = new Object();
    public static ExecutorService q;
    public static int r;

    private mq() {
    }
}
