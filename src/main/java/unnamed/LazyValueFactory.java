package unnamed;

/**
 * The value a LazyValueHolder keeps in its state, made once from the holder's seed, which it
 * keeps.
 */
public final class LazyValueFactory {
    public final int seed;

    public LazyValueFactory(int seed) {
        this.seed = seed;
    }
}
