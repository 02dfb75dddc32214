package unnamed;

/* Stands in for Coil's EmptyWeakMemoryCache (no weak cache): it never holds anything. */
public final class EmptyWeakStore implements Store {
    public EmptyWeakStore(byte kind) {
    }

    @Override
    public void trim(int level) {
        // Nothing is held, so there is nothing to drop.
    }

    @Override
    public void close() {
        // Nothing is held, so there is nothing to drop.
    }
}
