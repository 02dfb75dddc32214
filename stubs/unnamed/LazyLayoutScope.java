package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutMeasureScopeImpl (part of the Compose stand-in): a
 * lazy layout's measure scope, over the item content factory and the SubcomposeLayout's measure
 * scope in which the items are composed.
 */
public final class LazyLayoutScope {
    public final LazyItemFactory factory;
    public final SubcomposeScope scope;

    public LazyLayoutScope(LazyItemFactory factory, SubcomposeScope scope) {
        this.factory = factory;
        this.scope = scope;
    }
}
