package unnamed

import android.util.Log
import com.oblarel.badge.BadgeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

/**
 * The gallery preview's file (MediaGallery.MediaPreview's produceState producer): the item's media
 * file, or (convertGif, for a gif) an mp4 made from it in a fresh task directory; failures set
 * failedState. The file is kept until the producer is cancelled (a new id, crop mode or retry).
 */
class MediaPreviewLoader2(
    private val convertGif: Boolean,
    private val app: BadgeApp,
    private val reference: AtomicReference<Any?>,
    private val failedState: StateHolder3,
    private val historyStore: AssetCacheLoader,
    private val recordId: String
) : suspend (StateHolder3) -> Unit {
    /** The form MediaGallery.MediaPreview builds (its trailing completion is always null). */
    constructor(
        convertGif: Boolean, app: BadgeApp, reference: AtomicReference<Any?>, failedState: StateHolder3, historyStore: AssetCacheLoader,
        recordId: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(convertGif, app, reference, failedState, historyStore, recordId)

    override suspend fun invoke(state: StateHolder3) = load(state)

    suspend fun load(state: StateHolder3) {
        // Reset first, so a previous preview or failure flag is not shown while this load runs.
        state.value = null
        failedState.value = false
        var source: BitmapHolder? = null
        var output: MediaTaskDirectory? = null
        try {
            withContext(Dispatchers.IO) {
                source = historyStore.openMedia(recordId)
            }
            var previewFile = checkNotNull(source).file
            // Only a gif, and only when convertGif is set, is converted to mp4 inside a fresh task
            // directory.
            if (convertGif && FileCheck.extension(previewFile).equals("gif", ignoreCase = true)) {
                withContext(Dispatchers.IO) {
                    output = historyStore.repository.createTaskDirectory("media-previews")
                }
                val temp = File(checkNotNull(output).directory, "preview.mp4")
                previewFile = app.ensureCameraSession().cache.convertGifFile(previewFile, temp, true)
            }
            state.value = previewFile
            // Keep the preview until the producing scope is cancelled.
            awaitCancellation()
        } catch (e: Exception) {
            // Rethrows when the coroutine was cancelled, so awaitCancellation ending is never
            // reported as a failure.
            coroutineContext.ensureActive()
            Log.w("MediaPreview", "Preparing history preview failed", e)
            failedState.value = true
        } finally {
            (reference.getAndSet(null) as AutoCloseable?)?.close()
            // Runs even after cancellation; a null output or source is skipped.
            withContext(NonCancellable + Dispatchers.IO) {
                output?.release()
                source?.release()
            }
        }
    }
}
