package unnamed;

/**
 * Stand-in for the Compose runtime's SaveableStateHolder (part of the Compose stand-in): render is
 * SaveableStateProvider(key, content): the content runs in a movable group keyed by key, so what
 * it remembers stays with the key while the key is shown.
 */
public final class CachedResourceAdapter {
    /**
     * SaveableStateHolderImpl.parentSaveableStateRegistry (obfuscated Y): the registry the kept
     * states are saved into; its canBeSaved decides what an entry may keep (DisposeCheck kind 0).
     * rememberSaveableStateHolder takes it from LocalSaveableStateRegistry, which the stand-in does
     * not provide, so it stays null there and every value counts as saveable.
     */
    public z94 Y;

    public void render(Object key, Object content, Composer composer, int changed) {
        composer.startMovableGroup(-1198538093, key);
        ComposeCalls.call(content, composer, changed & 14);
        composer.endGroup(false);
    }

    /**
     * SaveableStateHolder.removeState(key): forgets what was kept for key. This stand-in keeps
     * nothing beyond the movable group render opens while the key is shown, which the
     * composition drops with the group, so there is nothing more to clear.
     */
    public void removeState(Object key) {
    }

    /** removeState under the obfuscated name DisposeCheck's pop callback (its default kind) calls. */
    public void a(Object key) {
        removeState(key);
    }
}
