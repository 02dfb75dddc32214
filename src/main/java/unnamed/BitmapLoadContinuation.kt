package unnamed

import android.content.res.AssetManager
import android.graphics.Bitmap
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The producer of BadgeThumbnailKt.RenderBadgeThumbnail's cover state (produceState's block, given
 * the produce scope): loads the item's cover once and sets it as the state's value.
 * A stored thumbnail ([thumbnailKey]) is decoded as it is; otherwise the frame at [videoPositionUs]
 * of [resourceKey] (a gallery item, else a bundled catalog asset) is rendered through
 * [mediaLoader]. The bitmap goes into [memoryCache] under [cacheKey]; [taskState] turns true when
 * no cover could be made, so the screen falls back to the plain image.
 */
class BitmapLoadContinuation(
    private val thumbnailKey: String?,
    private val assetCache: AssetCacheLoader,
    private val assets: AssetManager,
    private val memoryCache: n24?,
    private val cacheKey: o33,
    private val mediaLoader: CachedPreviewLoader,
    private val resourceKey: String,
    private val videoPositionUs: Long,
    private val taskState: StateHolder3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ds1 {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val target = scope as StateHolder3
        val body: suspend () -> Any? = { load(target) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun load(target: StateHolder3) {
        val bitmap = withContext(Dispatchers.IO) {
            try {
                if (thumbnailKey != null) StoredFrame.decodeStored(assetCache, thumbnailKey) else renderCover()
            } catch (e: java.io.IOException) {
                null
            }
        }
        if (bitmap != null) {
            memoryCache?.c(cacheKey, p33(bitmap))
        }
        taskState.value = bitmap == null
        target.value = bitmap
    }

    private suspend fun renderCover(): Bitmap? {
        val stored = try {
            assetCache.openMedia(resourceKey)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (stored != null) {
            try {
                return frameOf(stored.file)
            } finally {
                stored.release()
            }
        }
        // A bundled catalog item: its asset is copied out so the frame grabbers can read it.
        val item = assetCache.config.items[resourceKey] ?: return null
        val copy = File.createTempFile("badge-cover", "." + item.file.substringAfterLast('.', "bin"))
        try {
            assets.open("media/" + item.file).use { input -> copy.outputStream().use { input.copyTo(it) } }
            return frameOf(copy)
        } finally {
            copy.delete()
        }
    }

    private suspend fun frameOf(file: File): Bitmap? =
        if (videoPositionUs == 0L) {
            StorageThumbnailKt.decode(file, StorageThumbnailKt.MAX_SIZE)
                ?: mediaLoader.getVideoThumbnail(file, 0L, StorageThumbnailKt.MAX_SIZE)
        } else {
            mediaLoader.getVideoThumbnail(file, videoPositionUs, StorageThumbnailKt.MAX_SIZE)
        }

    private object StoredFrame {
        fun decodeStored(assetCache: AssetCacheLoader, id: String): Bitmap? {
            val lease = try {
                assetCache.openMedia(id)
            } catch (e: IllegalArgumentException) {
                return null
            }
            try {
                return StorageThumbnailKt.decode(lease.file, StorageThumbnailKt.MAX_SIZE)
            } finally {
                lease.release()
            }
        }
    }
}
