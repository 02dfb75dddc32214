package unnamed

/**
 * Resolves media a badge reports by its remote name to what the gallery holds: the bundled
 * catalog ([config]) and the store, reached through [repository] when first needed. The sync
 * coroutine looks the device's mapping up in the store and hands the row to it.
 */
class RemoteMediaResolver(
    @JvmField val config: LoaderConfig,
    @JvmField val repository: () -> MediaStore2,
)
