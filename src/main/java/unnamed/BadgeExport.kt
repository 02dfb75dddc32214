package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import java.io.File
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What to make of the gallery item [srcRel] for a badge upload (CachedPreviewLoader.processRequest,
 * on the IO dispatcher under its mutex); BadgeFileExporter.exportBadgeFiles then writes the files.
 * The item is drawn with its [style] (ComposeNodeKeys: the picture in its own orientation, its scale
 * and offsets, the text layer turned by the rotation) into a 466 px still that is stored in the gallery as an export entry (role "export", not persistent):
 * - a picture: the still is the picture sent (re-encoded with its thumbnail);
 * - a video: its part from the style's rangeStart to rangeEnd goes through ExportVideoTask (the
 *   style's picture transform on a 466 px square, H.264 without sound), the still (from the frame
 *   at the style's video position, whose size is the video's) is its thumbnail;
 * - a motion photo or mood clip: the file itself is sent as it is, the still (from the photo or
 *   the frame at the style's video position) is its thumbnail;
 * - a text badge: the still is the text drawn on black, and the text crawls across the screen in
 *   a Motion-JPEG AVI (ComposeNodeKeys.encodeMarquee, in the style's look, the layout
 *   [page].frames, one pass in [page].durationMs) that is the file sent, the still its 466 px
 *   picture and thumbnail (BadgeFileExporter's marquee path); the clip is stored as a media item
 *   (media.custom_text, titled with the text, the still its thumbnail).
 * Progress goes 0, 0.5, 1 through [onProgress] (a text clip's encoding or a video's export fills 0.5..1).
 * [deviceAddress], [onStatus], [handoff] and [opener] are not used by this export.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun AssetCacheLoader.exportBadge(
    style: BadgeStyle,
    srcRel: String?,
    kind: BadgeKind,
    page: PageState,
    deviceAddress: String?,
    onStatus: (Any?) -> Any?,
    onProgress: (Any?) -> Any?,
    handoff: ((Any?, Any?, Any?) -> Any?)?,
    opener: ((Any?, Any?) -> Any?)?,
): BadgeExportRequest {
    onProgress(0f)
    val still: Bitmap
    var sourceName: String? = null
    var frameWidth = 0
    var frameHeight = 0
    if (kind == BadgeKind.TEXT) {
        still = ComposeNodeKeys.renderLabelBitmap(
            style.text, style.textSize, style.textColor, 0xFF000000.toInt(), style.strokeWidth, style.strokeColor, null,
        )
    } else {
        val id = requireNotNull(srcRel) { "No gallery item to export" }
        var orientation = 0f
        val picture = openMedia(id).use { media ->
            sourceName = media.file.name
            // As MediaImportJob does, the picture is turned into its own orientation (EXIF); the style's rotation turns the text.
            orientation = runCatching { media.file.inputStream().use { ExifReader(it).getRotationDegrees() }.toFloat() }.getOrDefault(0f)
            if (kind == BadgeKind.IMAGE || kind == BadgeKind.MOTION) decodeForBadge(media.file) else frameOf(media.file, style.videoPosition)
        }
        frameWidth = picture.width
        frameHeight = picture.height
        try {
            still = ComposeNodeKeys.buildMarqueeBackgroundBitmap(context, picture, style, orientation)
        } finally {
            picture.recycle()
        }
    }
    onProgress(0.5f)
    val stillId = "export.${UUID.randomUUID()}"
    val work = repository.createTaskDirectory("media-tasks")
    try {
        val file = File(work.directory, "$stillId.jpg")
        file.outputStream().use { check(still.compress(Bitmap.CompressFormat.JPEG, 95, it)) { "Cannot encode the badge still" } }
        still.recycle()
        importFile(file, MediaMetadata("badge export", "export", persistent = false, role = "export"), stillId)
    } finally {
        work.release()
    }
    if (kind == BadgeKind.TEXT) {
        val clipId = "export.${UUID.randomUUID()}"
        val clipWork = repository.createTaskDirectory("media-tasks")
        try {
            val clip = File(clipWork.directory, "$clipId.avi")
            val config = if (page.durationMs > 0) MarqueeConfig(style.text, page.frames, page.durationMs) else MarqueeConfig(style.text, page.frames)
            ComposeNodeKeys.getInstance().encodeMarquee(
                context, clip, config, style, MultiHolder(context).loadTypeface(style.fontName), MARQUEE_FPS,
            ) { progress -> onProgress(0.5f + progress / 2f) }
            // The encoder deletes its output when it fails, and the wait ends without the failure.
            check(clip.length() > 0L) { "Cannot encode the text clip" }
            // The text is stored nowhere else: its clip is the gallery's item of the text sent.
            importFile(clip, MediaMetadata(style.text, "export", listOf(MediaKind.TEXT.category.id), thumbnailId = stillId), clipId)
        } finally {
            clipWork.release()
        }
        onProgress(1f)
        return BadgeExportRequest(clipId, stillId, stillId, kind, "$clipId.avi", true)
    }
    if (kind == BadgeKind.VIDEO) {
        val clipId = "export.${UUID.randomUUID()}"
        val clipWork = repository.createTaskDirectory("media-tasks")
        try {
            val clip = File(clipWork.directory, "$clipId.mp4")
            val width = Ref.IntRef().apply { element = frameWidth }
            val height = Ref.IntRef().apply { element = frameHeight }
            val startMs = (style.rangeStart * 1000f).toLong()
            // A range end of 0 runs to the end of the video.
            val endMs = if (style.rangeEnd > 0f) (style.rangeEnd * 1000f).toLong() else Long.MIN_VALUE
            val exported = openMedia(srcRel!!).use { media ->
                // The Transformer runs on the main thread.
                withContext(Dispatchers.Main) {
                    ExportVideoTask(width, height, style, media.file, startMs, endMs, context, clip, ValueCallback { progress ->
                        onProgress(0.5f + progress as Float / 2f)
                        Unit
                    }).invoke(this)
                }
            }
            check(exported) { "Cannot export the video" }
            importFile(clip, MediaMetadata("badge export", "export", persistent = false, role = "export"), clipId)
        } finally {
            clipWork.release()
        }
        onProgress(1f)
        return BadgeExportRequest(clipId, stillId, null, kind, "$clipId.mp4", true)
    }
    onProgress(1f)
    return if (kind == BadgeKind.IMAGE) {
        BadgeExportRequest(stillId, stillId, null, kind, "$stillId.jpg", false)
    } else {
        BadgeExportRequest(srcRel!!, stillId, null, kind, sourceName ?: srcRel, true)
    }
}

/** The frame rate of a text clip. */
private const val MARQUEE_FPS = 20

/** The picture of [file], sampled down to at most 2048 px on its longer side. */
private fun decodeForBadge(file: File): Bitmap {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.path, bounds)
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2048) sample *= 2
    return requireNotNull(BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })) {
        "Unreadable picture ${file.name}"
    }
}

/** The frame of the video [file] at [positionSeconds]. */
private fun frameOf(file: File, positionSeconds: Float): Bitmap {
    val atUs = (positionSeconds * 1_000_000L).toLong()
    val retriever = MediaMetadataRetriever()
    val frame = try {
        retriever.setDataSource(file.path)
        retriever.getFrameAtTime(atUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    } catch (e: RuntimeException) {
        null
    } finally {
        retriever.release()
    }
    if (frame != null) return frame
    // As CachedPreviewLoader.getVideoThumbnail does, a frame the retriever does not give comes from FFmpeg.
    val out = File.createTempFile("frame-", ".jpg")
    try {
        Ffmpeg.execute(listOf("-y", "-ss", "${atUs}us", "-i", file.path, "-frames:v", "1", out.path))
        return requireNotNull(BitmapFactory.decodeFile(out.path)) { "No frame in ${file.name}" }
    } finally {
        out.delete()
    }
}
