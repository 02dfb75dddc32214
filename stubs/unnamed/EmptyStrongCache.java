package unnamed;

/*
 * Stands in for Coil's EmptyStrongMemoryCache (a memory budget of zero): nothing is kept strongly,
 * so trimming and closing reach only its weak store.
 */
public final class EmptyStrongCache implements StrongCache {
    private final Store weak;

    public EmptyStrongCache(Store weak) {
        this.weak = weak;
    }

    @Override
    public void trim(int level) {
        weak.trim(level);
    }

    @Override
    public void close() {
        weak.close();
    }
}
