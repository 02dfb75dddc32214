/*
 * Supplies cache settings through a composition local and turns them into a CacheSnapshot that is
 * kept across recompositions. withCacheScope appends a CacheScopeElement to a modifier chain, and
 * rememberCache reads LocalCache to build the snapshot.
 */
package unnamed;

public abstract class ComposeLocalsKt {

    public static final CompositionLocalHolder LocalCache;

    static {
        BadgeTimer badgeTimer = new BadgeTimer((byte) 26);

        LocalCache = new CompositionLocalHolder(badgeTimer);
    }

    public static final ComposeModifier withCacheScope(final ComposeModifier composeModifier) {

        return composeModifier.then(new CacheScopeElement());
    }

    public static final CacheSnapshot rememberCache(Composer
                                                 composer) {

        composer.e0(282942128);
        CacheSettings settings = (CacheSettings) composer.consume(LocalCache);
        // When no settings are provided, the call returns null and nothing is remembered, so
        // callers must handle a null snapshot.
        if (settings == null) {
            composer.q(false);
            return null;
        }
        boolean changed = composer.changed(settings);
        Object currentValue = composer.rememberedValue();
        // A new snapshot is built from the four settings fields only on first use or when the
        // settings object changed. Otherwise the stored instance is returned, so its identity
        // stays stable while the settings stay the same.
        if (changed || currentValue == ComposerUtils.EMPTY) {
            Object objectValueRef = new CacheSnapshot(settings.first, settings.second, settings.third, settings.fourth);

            composer.updateRememberedValue(objectValueRef);
            currentValue = objectValueRef;
        }
        CacheSnapshot snapshot = (CacheSnapshot) currentValue;
        composer.q(false);
        return snapshot;
    }
}
