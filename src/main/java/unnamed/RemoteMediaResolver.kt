package unnamed

/**
 * Resolves media a badge reports by its remote name to what the gallery holds: the bundled
 * catalog ([config]) and the store, reached through [repository] when first needed. The sync
 * coroutine looks the device's mapping up in the store and hands the row to it.
 */
class RemoteMediaResolver(
    @JvmField val config: LoaderConfig,
    @JvmField val repository: () -> MediaStore2,
) {
    /**
     * What the gallery holds for a file the badge reports: [row] (the store's content for the
     * device's mapping of [remoteName]) when it has one, else the bundled catalog item named
     * [resourceId] or whose file is [remoteName] (with the [format] extension when given), else null.
     */
    fun resolve(resourceId: String?, remoteName: String, format: String?, row: FileLookupResult?): Any? {
        if (row != null) return row
        resourceId?.let { id -> config.items[id]?.let { return it } }
        val fileName = if (format.isNullOrEmpty() || remoteName.endsWith(".$format")) remoteName else "$remoteName.$format"
        return config.items.values.firstOrNull { it.file == fileName || it.file.substringAfterLast('/') == fileName }
    }
}
