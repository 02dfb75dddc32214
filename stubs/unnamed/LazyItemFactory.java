package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutItemContentFactory (part of the Compose stand-in):
 * itemProvider is a lambda returning the current LazyItemProvider; stateHolder keeps each item's
 * saved state by key. Each item's content is ComposeLambda2 kind 13 over its CachedItemContent.
 */
public final class LazyItemFactory {
    public final Action itemProvider;
    public final Object stateHolder;

    public LazyItemFactory(Object stateHolder, Action itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
    }
}
