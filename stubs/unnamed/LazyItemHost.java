package unnamed;

/**
 * Stand-in for Compose foundation's SkippableItem (part of the Compose stand-in): shows lazy item
 * index through the provider's Item(index, key), in a group keyed by the item's key so its
 * remembered state follows the key. The stand-in keeps saved state in the composition itself, so
 * stateHolder (the SaveableStateHolder) has nothing more to hold.
 */
public final class LazyItemHost {
    private LazyItemHost() {
    }

    public static void skippableItem(LazyItemProvider provider, Object stateHolder, int index, Object key, Composer composer, int changed) {
        composer.startMovableGroup(-1023154898, key);
        provider.item(index, key, composer, 0);
        composer.endGroup(false);
    }
}
