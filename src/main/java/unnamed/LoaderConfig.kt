package unnamed

/**
 * The catalog of media bundled with the app under assets "media/": each built-in [ResourceItem]
 * by its id. AssetCacheLoader installs items from it into the gallery store. The project bundles
 * no media assets, so the catalog an app starts with is empty. [defaultMediaId] names the item shown
 * where a picture can't be had (none in an empty catalog).
 */
class LoaderConfig @JvmOverloads constructor(
    @JvmField val items: Map<String, ResourceItem> = emptyMap(),
    @JvmField val defaultMediaId: String? = null,
) {
    /** The item's name in [locale], else in its default locale, else its id. */
    fun titleOf(item: ResourceItem, locale: String): String =
        (item.names[locale] ?: item.names[item.defaultLocale] ?: item.id).toString()
}
