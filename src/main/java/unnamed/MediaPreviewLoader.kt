package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class MediaPreviewLoader(
    private val jobRef: AtomicReference<Job?>,
    private val requestedKind: MediaKind,
    private val mediaRepository: MediaRepository,
    private val cacheKey: String,
    private val mediaKind: MediaKind,
    private val previewCreator: CachedPreviewLoader,
    private val loadingState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val outputFileState: MutableState<Any?>,
    private val pendingRef: AtomicReference<Any?>,
    private val errorState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val job = coroutineContext[Job]!!
        jobRef.set(job)
        var media: LoadedMedia? = null
        var workDir: MediaTaskDirectory? = null
        try {
            loadingState.value = false
            val data = mediaRepository.cache.items.get(cacheKey)
            if (data != null) {
                if (mediaKind == MediaKind.IMAGE) {
                    // A cached image needs no preparation, so the effect just waits to be
                    // cancelled.
                    awaitCancellation()
                }
            }
            media = mediaRepository.openInBackground(cacheKey)
            resultState.value = media
            val source = media.file
            if (mediaKind in listOf(MediaKind.VIDEO, MediaKind.MOOD, MediaKind.MOTION)) {
                val isMotionPhoto = mediaKind == MediaKind.MOTION &&
                    source.extension in listOf("jpg", "jpeg", "heic")
                // Motion photos and GIFs are turned into an mp4 inside a fresh work directory. Any
                // other source file is used as it is.
                outputFileState.value = if (isMotionPhoto || source.extension.equals("gif", ignoreCase = true)) {
                    withContext(Dispatchers.IO) {
                        workDir = mediaRepository.createWorkDirectory()
                    }
                    // workDir is a var assigned inside a lambda, so it cannot be smart-cast.
                    val userStaged = requireNotNull(workDir).directory
                    if (isMotionPhoto) {
                        val motionFile = File(userStaged, "motion.mp4")
                        withContext(Dispatchers.IO) {
                            extractMotionVideo(source, motionFile)
                        }
                        motionFile
                    } else {
                        val previewFile = File(userStaged, "preview.mp4")
                        val force240p = requestedKind != MediaKind.VIDEO && requestedKind != MediaKind.MOTION
                        previewCreator.convertGifFile(
                            source,
                            previewFile,
                            force240p
                        )
                    }
                } else {
                    source
                }
            }
            // Keep the prepared preview until this effect is cancelled
            awaitCancellation()
        } catch (error: Exception) {
            // Cancellation arrives here as a CancellationException. This rethrows it, so only real
            // failures are logged and flagged.
            coroutineContext.ensureActive()
            Log.w("MediaPreview", "Preparing preview failed: kind=" + mediaKind, error)
            loadingState.value = true
        } finally {
            // Clear the shared states only if this run is still the registered job. A newer run
            // that has already replaced jobRef keeps its own results.
            if (jobRef.compareAndSet(job, null)) {
                withContext(NonCancellable + Dispatchers.Main.immediate) {
                    pendingRef.set(null)
                }
                resultState.value = null
                outputFileState.value = null
                errorState.value = null
            }
            // The finally block often runs after cancellation. NonCancellable lets this suspending
            // release still run, and it also frees a partly prepared work directory.
            withContext(NonCancellable + Dispatchers.IO) {
                releasePreview(media, workDir)
            }
        }
    }
}
