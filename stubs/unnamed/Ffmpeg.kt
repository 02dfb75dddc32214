package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Stand-in for FFmpeg as the app runs it (ffmpeg-kit, com.arthenica.ffmpegkit: one command line
 * per call, a failed command an error). The Android build of FFmpeg is not served here; the
 * machine's ffmpeg program (Debian's, which .ci/run installs) runs each command line as it is.
 * Without that program this runs the still-frame commands the app gives (CachedPreviewLoader): it
 * reads one frame of the input (`-i`) at the seek time (`-ss`, "us" suffix = microseconds, else
 * seconds) and writes it to the last argument as JPEG, PNG or WebP by its extension, fitted into a
 * `-vf scale=W:H[:force_original_aspect_ratio=decrease]` box when one is given (stretched, or
 * fitted). Inputs: pictures and GIFs (their first frame) through BitmapFactory, Motion-JPEG AVI
 * files (as AviMuxer writes them) by their frame index, other videos through
 * MediaMetadataRetriever. Any other command (a video output, an unknown option) then fails with an
 * IOException.
 */
object Ffmpeg {

    /** The machine's ffmpeg program, when it has one. */
    private val program: File? = System.getenv("PATH").orEmpty().split(File.pathSeparator)
        .map { File(it, "ffmpeg") }.firstOrNull { it.canExecute() }

    @JvmStatic
    fun execute(args: List<String>) {
        program?.let { ffmpeg ->
            val process = ProcessBuilder(listOf(ffmpeg.path, "-hide_banner", "-loglevel", "error", "-nostdin") + args)
                .redirectErrorStream(true).start()
            val log = process.inputStream.bufferedReader().readText()
            if (process.waitFor() != 0) throw IOException("ffmpeg failed: ${log.trim()}")
            return
        }
        var input: String? = null
        var seekUs = 0L
        var box: kotlin.Triple<Int, Int, Boolean>? = null
        var i = 0
        // The output is the last argument; everything before it is options.
        val output = args.lastOrNull() ?: throw IOException("ffmpeg: no output")
        while (i < args.size - 1) {
            when (val arg = args[i]) {
                "-y", "-an" -> Unit
                "-i" -> input = args[++i]
                "-ss" -> seekUs = parseTime(args[++i])
                "-frames:v" -> if (args[++i] != "1") throw IOException("ffmpeg: only one frame can be written")
                "-vf" -> box = parseScale(args[++i])
                else -> throw IOException("ffmpeg: unsupported option $arg")
            }
            i++
        }
        val source = File(input ?: throw IOException("ffmpeg: no input"))
        val target = File(output)
        val format = when (target.extension.lowercase()) {
            "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> throw IOException("ffmpeg: cannot write ${target.name}")
        }
        val frame = readFrame(source, seekUs) ?: throw IOException("ffmpeg: no frame in ${source.name}")
        val scale = box
        val fitted = when {
            scale == null -> frame
            scale.third -> fit(frame, scale.first, scale.second)
            else -> Bitmap.createScaledBitmap(frame, scale.first, scale.second, true)
        }
        try {
            FileOutputStream(target).use { out ->
                if (!fitted.compress(format, 90, out)) throw IOException("ffmpeg: encoding ${target.name} failed")
            }
        } finally {
            if (fitted !== frame) fitted.recycle()
            frame.recycle()
        }
    }

    private fun parseTime(text: String): Long = when {
        text.endsWith("us") -> text.dropLast(2).toLong()
        text.endsWith("ms") -> text.dropLast(2).toLong() * 1000L
        else -> (text.toDouble() * 1_000_000.0).toLong()
    }

    /** W, H and whether the aspect ratio is kept (force_original_aspect_ratio=decrease) or the frame stretched to W x H. */
    private fun parseScale(filter: String): kotlin.Triple<Int, Int, Boolean> {
        val parts = filter.removePrefix("scale=").split(':')
        val w = parts.getOrNull(0)?.toIntOrNull()
        val h = parts.getOrNull(1)?.toIntOrNull()
        // Only a fixed box (with or without force_original_aspect_ratio=decrease) is understood.
        if (!filter.startsWith("scale=") || w == null || h == null || parts.drop(2).any { it != "force_original_aspect_ratio=decrease" }) {
            throw IOException("ffmpeg: unsupported filter $filter")
        }
        return kotlin.Triple(w, h, parts.size > 2)
    }

    /** Shrinks [frame] to fit in [w] x [h] keeping its aspect ratio; never enlarges it. */
    private fun fit(frame: Bitmap, w: Int, h: Int): Bitmap {
        val ratio = minOf(w.toDouble() / frame.width, h.toDouble() / frame.height)
        if (ratio >= 1.0) return frame
        val width = maxOf(1, (frame.width * ratio).toInt())
        val height = maxOf(1, (frame.height * ratio).toInt())
        return Bitmap.createScaledBitmap(frame, width, height, true)
    }

    private fun readFrame(source: File, seekUs: Long): Bitmap? {
        if (!source.isFile) throw IOException("ffmpeg: ${source.path}: No such file")
        return when (source.extension.lowercase()) {
            "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic" -> source.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            "avi" -> aviFrame(source.readBytes(), seekUs)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            else -> {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(source.path)
                    retriever.getFrameAtTime(seekUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                } catch (e: RuntimeException) {
                    null
                } finally {
                    retriever.release()
                }
            }
        }
    }

    /**
     * The JPEG of the Motion-JPEG AVI frame shown at [seekUs]: the frame period is the avih
     * header's microseconds per frame; the frames are the "00dc" chunks of the movi list, in order.
     * A time past the end gives the last frame.
     */
    private fun aviFrame(bytes: ByteArray, seekUs: Long): ByteArray? {
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        val avih = indexOf(bytes, "avih", 0)
        val periodUs = if (avih >= 0 && avih + 12 <= bytes.size) buffer.getInt(avih + 8).toLong() else 0L
        val wanted = if (periodUs > 0) seekUs / periodUs else 0L
        val movi = indexOf(bytes, "movi", 0)
        if (movi < 0) return null
        var pos = movi + 4
        var index = 0L
        var last: ByteArray? = null
        while (pos + 8 <= bytes.size) {
            val id = String(bytes, pos, 4, Charsets.US_ASCII)
            val size = buffer.getInt(pos + 4)
            if (size < 0 || pos + 8 + size > bytes.size) break
            if (id == "idx1") break
            if (id.endsWith("dc")) {
                last = bytes.copyOfRange(pos + 8, pos + 8 + size)
                if (index == wanted) return last
                index++
            }
            // Chunks are padded to an even length.
            pos += 8 + size + (size and 1)
        }
        return last
    }

    private fun indexOf(bytes: ByteArray, tag: String, from: Int): Int {
        val t = tag.toByteArray(Charsets.US_ASCII)
        outer@ for (p in from..bytes.size - t.size) {
            for (k in t.indices) if (bytes[p + k] != t[k]) continue@outer
            return p
        }
        return -1
    }
}
