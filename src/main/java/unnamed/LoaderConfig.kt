package unnamed

/**
 * The catalog of media bundled with the app under assets "media/": each built-in [ResourceItem]
 * by its id. AssetCacheLoader installs items from it into the gallery store. The project bundles
 * no media assets, so the catalog an app starts with is empty.
 */
class LoaderConfig @JvmOverloads constructor(
    @JvmField val items: Map<String, ResourceItem> = emptyMap(),
) {
    /** The item's name in [locale], else in its default locale, else its id. */
    fun titleOf(item: ResourceItem, locale: String): String =
        (item.names[locale] ?: item.names[item.defaultLocale] ?: item.id).toString()
}
