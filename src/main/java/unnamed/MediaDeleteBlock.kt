package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The "processing" task of DeviceActionTask's delete kind (SessionController.startWith): deletes
 * the media [ids] from the store one at a time, each on the IO dispatcher (AssetCacheLoader.delete).
 */
class MediaDeleteBlock(
    private val ids: List<*>,
    private val loader: AssetCacheLoader,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (id in ids) {
            loader.delete(id as String)
        }
    }
}
