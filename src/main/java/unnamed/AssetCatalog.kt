package unnamed

import android.content.Context
import java.io.FileNotFoundException
import org.json.JSONArray
import org.json.JSONObject

/**
 * The catalog of media bundled with the app (assets "media/catalog.json", its files beside it):
 * the assets (ResourceItem by id; role "media", categoryIds holding the media category and the
 * collections an asset is in), the collections they are grouped in (CatalogCollection by id) and
 * the packs (CatalogPack by id) that say which assets a badge model offers. The media screen's
 * built-in packs (MediaKind.MOOD) list it; AssetCacheLoader installs an asset from it on download.
 * [defaultMediaId] names the asset shown where an item's picture can't be had.
 */
class AssetCatalog(
    @JvmField val assets: Map<String, ResourceItem>,
    @JvmField val collections: Map<String, CatalogCollection>,
    @JvmField val packs: Map<String, CatalogPack>,
    private val names: Map<String, Map<String, String>>,
    @JvmField val defaultMediaId: String? = null,
) {
    /** The pack of [id] (a badge model), else the default pack, else no assets. */
    fun packFor(id: String?): CatalogPack = packs[id] ?: packs[DEFAULT_PACK] ?: CatalogPack(DEFAULT_PACK, emptyMap())

    /** The name [key] has in [locale], else [fallback]. */
    fun localizedName(key: String, fallback: String, locale: String): String = names[key]?.get(locale) ?: fallback

    /** The asset's name in [locale], else in its default locale, else its id. */
    fun assetName(item: ResourceItem, locale: String): String =
        (item.names[locale] ?: item.names[item.defaultLocale] ?: item.id).toString()

    companion object {
        const val DEFAULT_PACK = "default"

        @JvmField val EMPTY = AssetCatalog(emptyMap(), emptyMap(), emptyMap(), emptyMap())

        /** Reads the bundled catalog; an app without one has an empty catalog. */
        @JvmStatic
        fun load(context: Context): AssetCatalog {
            val text = try {
                context.assets.open("media/catalog.json").use { it.readBytes().toString(Charsets.UTF_8) }
            } catch (e: FileNotFoundException) {
                return EMPTY
            }
            val json = JSONObject(text)
            val names = LinkedHashMap<String, Map<String, String>>()
            val assets = LinkedHashMap<String, ResourceItem>()
            json.getJSONArray("assets").objects().forEach { a ->
                val id = a.getString("id")
                val itemNames = LinkedHashMap<String, String>(a.getJSONObject("names").strings())
                val categories = ArrayList<String>(a.getJSONArray("categoryIds").strings())
                assets[id] = ResourceItem(
                    id, a.getString("file"), a.getString("sha256"), a.getString("format"), a.optString("role", "media"),
                    a.getString("previewCategoryId"), categories, itemNames, a.optString("defaultLocale", "en"),
                    if (a.has("thumbnailId")) a.getString("thumbnailId") else null,
                )
                names[id] = itemNames
            }
            val collections = LinkedHashMap<String, CatalogCollection>()
            json.getJSONArray("collections").objects().forEach { c ->
                val id = c.getString("id")
                val collectionNames = c.getJSONObject("names").strings()
                names[id] = collectionNames
                collections[id] = CatalogCollection(
                    id, id, collectionNames["en"] ?: id, c.optJSONArray("brands")?.strings()?.toSet() ?: emptySet(), c.optInt("order"),
                )
            }
            val packs = LinkedHashMap<String, CatalogPack>()
            json.getJSONArray("packs").objects().forEach { p ->
                val ids = p.getJSONArray("assets").strings()
                packs[p.getString("id")] = CatalogPack(p.getString("id"), ids.associateWith { it })
            }
            return AssetCatalog(assets, collections, packs, names, json.optString("defaultMediaId").ifEmpty { null })
        }

        private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

        private fun JSONArray.strings(): List<String> = (0 until length()).map { getString(it) }

        private fun JSONObject.strings(): Map<String, String> = keys().asSequence().associateWith { getString(it) }
    }
}

/**
 * A collection of the bundled catalog: its id ("collection." ...), the key of its name, its name
 * when the catalog has none for a locale, the device brands it is limited to (none: every device)
 * and its place among the collections.
 */
class CatalogCollection(
    @JvmField val id: String,
    @JvmField val nameKey: String,
    @JvmField val fallbackName: String,
    @JvmField val brands: Set<String>,
    @JvmField val order: Int,
)

/** A pack of the bundled catalog: the ids of the assets it offers (assetIds' values). */
class CatalogPack(@JvmField val id: String, @JvmField val assetIds: Map<String, String>)
