/*
 * Imports one stored media item for a task. It first works out whether the item is a still, a
 * video or a motion image and saves that kind, then builds a thumbnail in a temporary task
 * directory from either a video frame or the decoded still. The thumbnail is written as a JPEG and
 * imported as a resource. The record is then saved a second time with the thumbnail id, the
 * duration and a capped end time.
 */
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
        // checkNotNull throws IllegalStateException when the task has no metadata, and editJson
        // must parse as a JSON object.
        val record = checkNotNull(loader.repository.repository.getMetadata(taskId))
        val root = JSONObject(record.editJson)
        loader.repository.openMedia(taskId).use { resource ->
            val file = resource.stream

            // A still image is treated as motion when it is a GIF or a JPEG/HEIC that carries an embedded clip
            val isMotion = if (mediaType == MediaKind.IMAGE) {
                when {
                    file.extension == "gif" -> true
                    // Extensions are compared case-sensitively here.
                    !listOf("jpg", "jpeg", "heic").contains(file.extension) -> false
                    // A duration of zero or less means no embedded clip was found, so the item
                    // stays a plain image.
                    DurationProbe.measure(file) <= 0L -> false
                    else -> true
                }
            } else {
                false
            }
            root.put("importKind", if (isMotion) "MOTION" else mediaType.name)
            // This first save uses the original record and stores only importKind and the
            // category; the later save copies that same original record again.
            loader.repository.runSaveCoroutine(
                taskId,
                record.copy(categories = listOf(mediaType.category.id), editJson = root.toString())
            )

            val isVideo = mediaType == MediaKind.VIDEO || isMotion
            var durationMs = 0L
            loader.repository.repository.createTaskDirectory("media-tasks").use { directory ->
                val thumb: Bitmap = if (isVideo) {
                    // A GIF is read directly, while a motion JPEG or HEIC first has its clip
                    // written out to motion.mp4.
                    val videoFile = if (isMotion && file.extension != "gif") {
                        val motionFile = File(directory.directory, "motion.mp4")
                        MotionPhotoExtractor.instance.extractVideo(file, motionFile)
                        motionFile
                    } else {
                        file
                    }
                    // AVI skips transcoding and the retriever; its duration and frame come from
                    // loader.extractFrames instead.
                    if (!videoFile.extension.equals("avi", ignoreCase = true)) {
                        val playable = loader.transcode(videoFile, File(directory.directory, "playable.mp4"), false)
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(playable.path)
                            durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                ?.toLongOrNull() ?: 0L
                            // Takes the frame closest to time zero, scaled to 512; requireNotNull
                            // throws when no frame is returned.
                            requireNotNull(CompatUtils.getScaledFrame(retriever, 0L, 512, MediaMetadataRetriever.OPTION_CLOSEST))
                        } finally {
                            retriever.release()
                        }
                    } else {
                        val (frameDuration, frames) = loader.extractFrames(videoFile, 1, 512)
                        durationMs = frameDuration.toLong()
                        frames.first()
                    }
                } else {
                    val decoded = CompatUtils.decodeSampledBitmap(file, 512)
                    try {
                        // Any failure while reading EXIF falls back to a rotation of 0.
                        val orientation = runCatching { java.io.FileInputStream(file).use { ExifReader(it).getRotationDegrees() }.toFloat() }.getOrDefault(0f)
                        ComposeNodeKeys.buildMarqueeBackgroundBitmap(loader.context, decoded, BadgeStyle(), orientation)
                    } finally {
                        decoded.recycle()
                    }
                }

                try {
                    // On cancellation this throws, and the finally block still recycles thumb.
                    scope.ensureActive()
                    val out = File(directory.directory, "thumbnail.jpg")
                    FileOutputStream(out).use { stream ->
                        check(thumb.compress(Bitmap.CompressFormat.JPEG, 100, stream))
                        stream.fd.sync()
                    }
                    val name = out.name
                    val thumbnailRef = loader.repository.importFile(
                        out,
                        MediaMetadata(taskId, "import", listOf(mediaType.category.id), name, role = "thumbnail")
                    ).resourceId

                    if (isVideo) {
                        val endTime = durationMs
                        if (endTime > 0L) {
                            // Playback end is capped at ten seconds
                            val seconds = minOf(endTime, 10000L) / 1000.0f
                            root.put("endTime", seconds)
                        }
                    }
                    // This second save repeats the category and JSON and adds the thumbnail id and
                    // duration, which stays 0 for stills.
                    loader.repository.runSaveCoroutine(
                        taskId,
                        record.copy(
                            categories = listOf(mediaType.category.id),
                            editJson = root.toString(),
                            thumbnailId = thumbnailRef,
                            durationMillis = durationMs
                        )
                    )
                } finally {
                    thumb.recycle()
                }
            }
        }
    }
}
