/*
 * Produces preview bitmaps and converted media files, running decoding, MediaMetadataRetriever and
 * ffmpeg work on the IO dispatcher. One mutex serialises GIF conversion, badge export and timed
 * frame reads. reset cancels the tracked job and then waits on that same mutex, so it returns only
 * once any locked operation has finished. Thumbnails try the platform retriever first and fall
 * back to ffmpeg in a temporary directory.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import com.oblarel.badge.BadgeApp
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CachedPreviewLoader(
    app: BadgeApp,
    val repository: AssetCacheLoader,
    val isAllowed: () -> Boolean,
) {
    val context: Context = app.applicationContext
    private val cache = ImageLoader.Builder(context).build()
    /**
     * Taken by convertGifFile, processRequest, getFrameBitmap(path, timeUs) and reset, so none of
     * these overlap; fileMutex is a separate lock.
     */
    private val mutex = Mutex()
    internal val fileMutex = Mutex()
    @Volatile
    private var pendingJob: Job3? = null
    /** The GIF conversion under way (PreviewCoroutine block 3 sets it), which reset cancels. */
    var job: Job3?
        get() = pendingJob
        set(value) { pendingJob = value }
    /**
     * Rethrown by reset and never cleared there, so every later reset throws it again.
     */
    @Volatile
    private var failure: Throwable? = null

    /**
     * Cancelling first lets the job finish sooner, and acquiring the mutex then suspends until the
     * running locked work ends; the finally releases the lock even when the stored failure is
     * rethrown.
     */
    suspend fun reset() {
        this.pendingJob?.cancel(null)
        this.mutex.lock()
        try {
            val throwable = this.failure
            if (throwable != null) {
                throw throwable
            }
        } finally {
            this.mutex.unlock()
        }
    }

    suspend fun extractGifFrame(file: File): Bitmap? {
        // Any other extension throws IllegalArgumentException from require rather than returning
        // null.
        require(FileCheck.extensionOf(file).equals("gif", ignoreCase = true))
        // Held outside the IO block so that a bitmap decoded just as the caller was cancelled can
        // still be recycled in the catch.
        var decoded: Bitmap? = null
        try {
            return withContext(Dispatchers.IO) {
                BitmapFactory.decodeFile(file.path).also { decoded = it }
            }
        } catch (e: Throwable) {
            // Clean up even when the caller is being cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                decoded?.recycle()
            }
            throw e
        }
    }

    suspend fun convertGifFile(src: File, dst: File, keepFirst: Boolean): File {
        // Non-GIF input is returned unchanged, without locking or touching dst.
        if (!FileCheck.extensionOf(src).equals("gif", ignoreCase = true)) {
            return src
        }
        this.mutex.lock()
        return try {
            withContext(Dispatchers.IO) {
                // With keepFirst the arguments become [-y, -i, <src>, -frames:v, 1, <dst>], so
                // only the first frame is written; -y overwrites an existing dst.
                val args = mutableListOf("-y", "-i", src.path)
                if (keepFirst) {
                    args += listOf("-frames:v", "1")
                }
                args += dst.path
                Ffmpeg.execute(args)
                dst
            }
        } finally {
            this.mutex.unlock()
        }
    }

    suspend fun processRequest(
        srcRel: String?,
        magnet: BadgeStyle,
        qrSpec: BadgeKind,
        style: PageState,
        fineList: (Any?) -> Any?,
        ttl: String?,
        theme: (Any?) -> Any?,
        handoff: ((Any?, Any?, Any?) -> Any?)?,
        opener: ((Any?, Any?) -> Any?)?,
    ): BadgeExportRequest {
        // Because this shares the conversion mutex, an export never runs alongside a GIF
        // conversion, and reset waits for it.
        this.mutex.lock()
        return try {
            withContext(Dispatchers.IO) {
                repository.exportBadge(magnet, srcRel, qrSpec, style, ttl, theme, fineList, handoff, opener)
            }
        } finally {
            this.mutex.unlock()
        }
    }

    suspend fun getVideoThumbnail(file: File, timeUs: Long, targetSize: Int): Bitmap? {
        val extLower = FileCheck.extensionOf(file)
        // Extensions outside this set are tried with MediaMetadataRetriever first; the listed ones
        // go straight to ffmpeg.
        if (!ArrayHelpers.toSet(arrayOf("gif", "avi", "jpg", "jpeg", "heic")).contains(extLower)) {
            val retriever = MediaMetadataRetriever()
            try {
                try {
                    retriever.setDataSource(file.path)
                    val bitmap2 = CompatUtils.getScaledFrame(retriever, timeUs, targetSize, 3)
                    if (bitmap2 != null) {
                        return bitmap2
                    }
                } catch (e: CancellationException) {
                    // CancellationException is itself a RuntimeException, so this catch must come
                    // first or cancellation would be swallowed by the fallback.
                    throw e
                } catch (e: RuntimeException) {
                    // Fall back to ffmpeg below.
                }
            } finally {
                // Runs on every path, including the early return of a frame.
                retriever.release()
            }
        }
        // Stops before the costlier ffmpeg fallback if the caller has been cancelled.
        coroutineContext.ensureActive()
        return TempDirs.shared.create("media-previews").use { tempDir ->
            val workDir = tempDir.dir
            val input = if (ArrayHelpers.toSet(arrayOf("jpg", "jpeg", "heic")).contains(extLower)) {
                // Motion photos carry their video clip inside the image file.
                File(workDir, "motion.mp4").also { MotionPhotoExtractor.instance.extractVideo(file, it) }
            } else {
                file
            }
            val frame = File(workDir, "frame.jpg")
            // For example, timeUs 1500000 and targetSize 256 give -ss 1500000us and
            // scale=256:256:force_original_aspect_ratio=decrease. A 1920x1080 frame therefore
            // comes out at 256x144, and -an drops the audio.
            val args = java.util.Arrays.asList(*
                arrayOf(
                    "-y",
                    "-ss",
                    "${timeUs}us",
                    "-i",
                    input.path,
                    "-frames:v",
                    "1",
                    "-vf",
                    "scale=$targetSize:$targetSize:force_original_aspect_ratio=decrease",
                    "-an",
                    frame.path,
                )
            )
            Ffmpeg.execute(args)
            CompatUtils.decodeSampledBitmap(frame, targetSize)
        }
    }

    /**
     * The playable MP4 preview of the GIF [source], leased from the store's previews (the caller
     * releases it): an existing one, else one converted now under the file lock and registered.
     * While heavy work may not run (isAllowed), a conversion throws RetryableLoadException.
     */
    suspend fun getFrameBitmap(source: File): BitmapHolder =
        requireNotNull(extractPreview(source, kotlin.jvm.internal.Ref.ObjectRef()))

    /**
     * Unlike getVideoThumbnail, this holds the mutex. getFrameAtTime(timeUs) returns the nearest
     * sync frame at full size without scaling.
     */
    suspend fun getFrameBitmap(path: String, timeUs: Long): Bitmap? {
        this.mutex.lock()
        try {
            return withContext(Dispatchers.IO) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(path)
                    retriever.getFrameAtTime(timeUs)
                } finally {
                    retriever.release()
                }
            }
        } finally {
            this.mutex.unlock()
        }
    }
}
