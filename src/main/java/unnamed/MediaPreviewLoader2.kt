package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import com.oblarel.badge.BadgeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

class MediaPreviewLoader2(
    private val convertGif: Boolean,
    private val app: BadgeApp,
    private val reference: AtomicReference<Any?>,
    private val failedState: MutableState<Boolean>,
    private val historyStore: AssetCacheLoader,
    private val recordId: String
) {
    suspend fun load(state: MutableState<File?>) {
        // Reset first, so a previous preview or failure flag is not shown while this load runs.
        state.value = null
        failedState.value = false
        var source: HistoryMedia? = null
        var output: MediaTaskDirectory? = null
        try {
            withContext(Dispatchers.IO) {
                source = historyStore.find(recordId)
            }
            var previewFile = checkNotNull(source).file
            // Only a gif, and only when convertGif is set, is converted to mp4 inside a fresh task
            // directory.
            if (convertGif && FileCheck.extension(previewFile).equals("gif", ignoreCase = true)) {
                withContext(Dispatchers.IO) {
                    output = historyStore.createTaskDirectory()
                }
                val temp = File(checkNotNull(output).directory, "preview.mp4")
                previewFile = app.container().mediaConverter.convert(previewFile, temp, true)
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
