/*
 * Opens the media stored under cacheKey, publishes it to resultState and, for VIDEO, MOOD and
 * MOTION kinds, fills outputFileState with a playable file. That file is the video pulled from a
 * jpg, jpeg or heic motion photo, a GIF converted to mp4, or the source itself. It then holds
 * everything until the coroutine is cancelled. Cleanup in finally releases the task directory and
 * media, and clears shared state only while this run still owns jobRef.
 */
package unnamed

import android.util.Log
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
    private val requestedKind: BadgeKind,
    private val mediaRepository: AssetCacheLoader,
    private val cacheKey: String,
    private val mediaKind: BadgeKind,
    private val previewCreator: CachedPreviewLoader,
    private val loadingState: StateHolder3,
    private val resultState: StateHolder3,
    private val outputFileState: StateHolder3,
    private val pendingRef: AtomicReference<Any?>,
    private val errorState: StateHolder3
) : suspend (CoroutineScope) -> Unit {
    /** The form MediaPreviewsKt.MediaThumbnail builds (its trailing completion is always null). */
    constructor(
        jobRef: AtomicReference<Job?>, requestedKind: BadgeKind, mediaRepository: AssetCacheLoader, cacheKey: String, mediaKind: BadgeKind,
        previewCreator: CachedPreviewLoader, loadingState: StateHolder3, resultState: StateHolder3, outputFileState: StateHolder3,
        pendingRef: AtomicReference<Any?>, errorState: StateHolder3, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(jobRef, requestedKind, mediaRepository, cacheKey, mediaKind, previewCreator, loadingState, resultState, outputFileState, pendingRef, errorState)

    override suspend fun invoke(scope: CoroutineScope) {
        // Storing this Job lets finally tell whether a newer run has replaced this one in jobRef.
        val job = coroutineContext[Job]!!
        jobRef.set(job)
        var media: BitmapHolder? = null
        var workDir: MediaTaskDirectory? = null
        try {
            // Stays false on success and becomes true only in the catch block.
            loadingState.value = false
            val data = mediaRepository.config.items.get(cacheKey)
            if (data != null) {
                if (mediaKind == BadgeKind.IMAGE) {
                    // For an IMAGE whose key already has an entry, no media is opened, and finally
                    // still clears state and releases nothing.
                    awaitCancellation()
                }
            }
            media = withContext(Dispatchers.IO) { mediaRepository.openMedia(cacheKey) }
            resultState.value = media
            val source = media.file
            // For any other kind, outputFileState is left as it was.
            if (mediaKind in listOf(BadgeKind.VIDEO, BadgeKind.MOOD, BadgeKind.MOTION)) {
                val isMotionPhoto = mediaKind == BadgeKind.MOTION &&
                    source.extension in listOf("jpg", "jpeg", "heic")
                outputFileState.value = if (isMotionPhoto || source.extension.equals("gif", ignoreCase = true)) {
                    withContext(Dispatchers.IO) {
                        // Assigned inside the IO block so finally can release the directory even
                        // if extraction or conversion then throws.
                        workDir = mediaRepository.repository.createTaskDirectory("media-previews")
                    }
                    val userStaged = requireNotNull(workDir).directory
                    if (isMotionPhoto) {
                        val motionFile = File(userStaged, "motion.mp4")
                        withContext(Dispatchers.IO) {
                            MotionPhotoExtractor.instance.extractVideo(source, motionFile)
                        }
                        motionFile
                    } else {
                        val previewFile = File(userStaged, "preview.mp4")
                        // Example: requestedKind MOOD gives true, while VIDEO or MOTION gives
                        // false.
                        val force240p = requestedKind != BadgeKind.VIDEO && requestedKind != BadgeKind.MOTION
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
            // awaitCancellation ends by throwing CancellationException, which this catch also
            // receives; ensureActive rethrows it on a cancelled job, so normal teardown is neither
            // logged nor flagged.
            coroutineContext.ensureActive()
            Log.w("MediaPreview", "Preparing preview failed: kind=" + mediaKind, error)
            loadingState.value = true
        } finally {
            // If a newer run has already put its own Job here, the states belong to it and are
            // left alone.
            if (jobRef.compareAndSet(job, null)) {
                withContext(NonCancellable + Dispatchers.Main.immediate) {
                    pendingRef.set(null)
                }
                resultState.value = null
                outputFileState.value = null
                errorState.value = null
            }
            // NonCancellable lets these releases run even though the coroutine is already
            // cancelled; the directory is released before the media.
            withContext(NonCancellable + Dispatchers.IO) {
                workDir?.release(); media?.release()
            }
        }
    }
}
