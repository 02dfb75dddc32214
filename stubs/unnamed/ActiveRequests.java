package unnamed;

/*
 * The count of requests in flight, read under LOCK (an error window only starts while none is
 * active): begin and end move it.
 */
public final class ActiveRequests {
    public static final Object LOCK = new Object();
    public static int activeCount;

    private ActiveRequests() {
    }

    public static void begin() {
        synchronized (LOCK) {
            activeCount++;
        }
    }

    public static void end() {
        synchronized (LOCK) {
            if (activeCount > 0) {
                activeCount--;
            }
        }
    }
}
