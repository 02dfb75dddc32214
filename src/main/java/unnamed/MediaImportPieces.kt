package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The length of the clip a motion photo carries (MotionPhotoExtractor finds it), for the import's check. */
object DurationProbe {
    /** The clip's duration in ms; 0 when [photo] carries none or its length can't be read. */
    @JvmStatic
    fun measure(photo: File): Long {
        val clip = File.createTempFile("probe-", ".mp4")
        try {
            MotionPhotoExtractor.instance.extractVideo(photo, clip)
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(clip.path)
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } finally {
                retriever.release()
            }
        } catch (e: IOException) {
            return 0L
        } catch (e: RuntimeException) {
            return 0L
        } finally {
            clip.delete()
        }
    }
}

/**
 * Makes [src] a video every player takes: H.264 in yuv420p with even sides and no sound, written
 * to [dst] by FFmpeg. With [checkAllowed] set it first asks isAllowed and stops when heavy work
 * may not run now. An empty output counts as a failure; a failed output is deleted.
 */
suspend fun CachedPreviewLoader.transcode(src: File, dst: File, checkAllowed: Boolean): File = withContext(Dispatchers.IO) {
    if (checkAllowed && !isAllowed()) throw IllegalStateException("Conversion not allowed now")
    try {
        Ffmpeg.execute(listOf("-y", "-i", src.path, "-vf", "scale=ceil(iw/2)*2:ceil(ih/2)*2", "-pix_fmt", "yuv420p", "-c:v", "libx264", "-an", dst.path))
        if (dst.length() <= 0L) throw IllegalStateException("Empty video output")
    } catch (t: Throwable) {
        dst.delete()
        throw t
    }
    dst
}

/**
 * [count] frames spread over a Motion-JPEG AVI [file] (as AviMuxer writes it), each fitted into
 * [size] x [size], with the video's duration in ms (from its main header). FFmpeg reads the
 * frames; the scratch pictures are removed.
 */
suspend fun CachedPreviewLoader.extractFrames(file: File, count: Int, size: Int): Pair<Long, List<Bitmap>> = withContext(Dispatchers.IO) {
    val durationUs = aviDurationUs(file)
    val frames = ArrayList<Bitmap>(count)
    for (i in 0 until count) {
        val out = File.createTempFile("frame-", ".jpg")
        try {
            val atUs = if (count <= 1) 0L else durationUs * i / count
            Ffmpeg.execute(listOf("-y", "-ss", "${atUs}us", "-i", file.path, "-frames:v", "1", "-vf", "scale=$size:$size:force_original_aspect_ratio=decrease", out.path))
            frames += BitmapFactory.decodeFile(out.path) ?: throw IOException("Unreadable frame $i of ${file.name}")
        } finally {
            out.delete()
        }
    }
    Pair(durationUs / 1000L, frames)
}

/** The AVI main header's duration: microseconds per frame times the frame count ("avih" chunk). */
private fun aviDurationUs(file: File): Long = RandomAccessFile(file, "r").use { raf ->
    val head = ByteArray(minOf(raf.length(), 4096L).toInt())
    raf.readFully(head)
    val at = String(head, Charsets.ISO_8859_1).indexOf("avih")
    if (at < 0 || at + 32 > head.size) throw IOException("No AVI main header in ${file.name}")
    fun le32(p: Int): Long = (head[p].toLong() and 0xFF) or ((head[p + 1].toLong() and 0xFF) shl 8) or
        ((head[p + 2].toLong() and 0xFF) shl 16) or ((head[p + 3].toLong() and 0xFF) shl 24)
    le32(at + 8) * le32(at + 24)
}
