package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

class MediaImportJob(
    private val loader: CachedPreviewLoader,
    private val taskId: String,
    private val mediaType: MediaKind
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A missing task record throws IllegalStateException.
        val record = checkNotNull(loader.repository.store.find(taskId))
        val root = JSONObject(record.metadata)
        loader.repository.openSource(taskId).use { resource ->
            val file = resource.file

            // A still image is treated as motion when it is a GIF or a JPEG/HEIC that carries an embedded clip
            val isMotion = if (mediaType == MediaKind.IMAGE) {
                when {
                    file.extension == "gif" -> true
                    !listOf("jpg", "jpeg", "heic").contains(file.extension) -> false
                    // A duration of zero or less means the image carries no embedded clip.
                    DurationProbe.measure(file) <= 0L -> false
                    else -> true
                }
            } else {
                false
            }
            root.put("importKind", if (isMotion) "MOTION" else mediaType.name)
            // importKind is persisted before any thumbnail work, so it stays stored even if a
            // later step throws.
            loader.repository.update(
                taskId,
                record.copy(kinds = listOf(mediaType.category), metadata = root.toString())
            )

            val isVideo = mediaType == MediaKind.VIDEO || isMotion
            var durationMs = 0L
            loader.repository.store.createWorkDir("media-tasks").use { directory ->
                val thumb: Bitmap = if (isVideo) {
                    // JPEG/HEIC motion photos have their embedded clip written out to motion.mp4
                    // first, while a GIF is passed to the video path as it is.
                    val videoFile = if (isMotion && file.extension != "gif") {
                        val motionFile = File(directory.dir, "motion.mp4")
                        FrameWriter.write(PendingFrame(file, motionFile, 1.toByte()))
                        motionFile
                    } else {
                        file
                    }
                    // AVI files skip transcoding and MediaMetadataRetriever, and take their
                    // duration and single 512 frame from extractFrames instead.
                    if (!videoFile.extension.equals("avi", ignoreCase = true)) {
                        val playable = loader.transcode(videoFile, File(directory.dir, "playable.mp4"), false)
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(playable.path)
                            durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                ?.toLongOrNull() ?: 0L
                            requireNotNull(CompatUtils.extractFrame(retriever, 0L, 512))
                        } finally {
                            retriever.release()
                        }
                    } else {
                        val (frameDuration, frames) = loader.extractFrames(videoFile, 1, 512)
                        durationMs = frameDuration.toLong()
                        frames.first()
                    }
                } else {
                    val decoded = CompatUtils.decodeScaledBitmap(file, 512)
                    try {
                        // Unreadable orientation metadata falls back to 0 instead of failing the
                        // import.
                        val orientation = runCatching { ImageMetadata(file).orientation() }.getOrDefault(0f)
                        BitmapEditor.render(loader.context, decoded, EditSettings(), orientation)
                    } finally {
                        decoded.recycle()
                    }
                }

                try {
                    // Cancellation is checked after the bitmap exists, so the finally block still
                    // recycles it when the job is cancelled.
                    scope.ensureActive()
                    val out = File(directory.dir, "thumbnail.jpg")
                    FileOutputStream(out).use { stream ->
                        check(thumb.compress(Bitmap.CompressFormat.JPEG, 100, stream))
                        // The bytes are forced to the storage device before the file is passed to
                        // saveFile.
                        stream.fd.sync()
                    }
                    val name = out.name
                    val thumbnailRef = loader.repository.saveFile(
                        out,
                        MediaRecord(record.id, "import", listOf(mediaType.category), name, role = "thumbnail")
                    )

                    if (isVideo) {
                        val endTime = durationMs
                        // A zero duration means it was unknown or unreadable, so endTime is left
                        // unset.
                        if (endTime > 0L) {
                            // Playback end is capped at ten seconds
                            val seconds = minOf(endTime, 10000L) / 1000.0f
                            // For example, 25000 ms is stored as 10.0 and 4500 ms as 4.5.
                            root.put("endTime", seconds)
                        }
                    }
                    loader.repository.update(
                        taskId,
                        record.copy(
                            kinds = listOf(mediaType.category),
                            metadata = root.toString(),
                            thumbnail = thumbnailRef,
                            durationMs = durationMs
                        )
                    )
                } finally {
                    thumb.recycle()
                }
            }
        }
    }
}
