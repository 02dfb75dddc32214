/*
 * Holds a state object created from a factory seeded with the given int.
 */
package unnamed;

public final class LazyValueHolder implements LazyProvider {
    public final MutableFlag lazyValue;

    public LazyValueHolder(int seed) {
        this.lazyValue = FloatMath.createState(new LazyValueFactory(seed));
    }
}
