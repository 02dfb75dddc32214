package unnamed

/**
 * The catalog of media bundled with the app under assets "media/" ([catalog], AssetCatalog): each
 * built-in [ResourceItem] by its id. AssetCacheLoader installs items from it into the gallery
 * store. [defaultMediaId] names the item shown where a picture can't be had (the catalog's).
 */
class LoaderConfig @JvmOverloads constructor(
    @JvmField val catalog: AssetCatalog = AssetCatalog.EMPTY,
    @JvmField val items: Map<String, ResourceItem> = catalog.assets,
    @JvmField val defaultMediaId: String? = catalog.defaultMediaId,
) {
    /** The item's name in [locale], else in its default locale, else its id. */
    fun titleOf(item: ResourceItem, locale: String): String =
        (item.names[locale] ?: item.names[item.defaultLocale] ?: item.id).toString()
}
