package unnamed

import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt

/*
 * Stand-in for the media library's Transformer (Media3) under the obfuscated names ExportVideoTask
 * calls: the media item and edited-item builders hold what they are given, and the Transformer
 * (n55) does the export over the machine's ffmpeg, the program the app's FFmpeg calls run on:
 * the clipped range of the input, each matrix effect (a MatrixTransformation: scale, rotation and
 * shift in normalised device coordinates) placed on the Presentation's black frame, H.264 in MP4,
 * sound removed when asked. Listeners hear of the end on the thread that built the Transformer.
 */

/** An effect on the video frames (Effect). */
interface sa1

/** MatrixTransformation: the frame's transform at a time, in normalised device coordinates (y up). */
interface MatrixTransformation : sa1 {
    fun getMatrix(presentationTimeUs: Long): Matrix
}

/** Presentation: the output frame's size; layout 2 stretches the frame to it. */
class yv3(@JvmField val width: Int, @JvmField val height: Int, @JvmField val layout: Int) : sa1 {
    companion object {
        @JvmStatic
        fun f(width: Int, height: Int, layout: Int): yv3 = yv3(width, height, layout)
    }
}

/** ImmutableList.Builder (made and left unused by the caller). */
class ti2

/** MediaItem.LiveConfiguration.Builder and the configuration it builds. */
class gu2
class hu2(@Suppress("UNUSED_PARAMETER") builder: gu2)

/** MediaItem.RequestMetadata (EMPTY is a) and MediaMetadata (EMPTY is C). */
class ju2 {
    companion object {
        @JvmField val a = ju2()
    }
}

class qu2 {
    companion object {
        @JvmField val C = qu2()
    }
}

/** MediaItem.ClippingConfiguration.Builder: a start and end in microseconds (end of source: Long.MIN_VALUE). */
class g90 {
    @JvmField var a: Long = 0L
    @JvmField var b: Long = Long.MIN_VALUE
}

/** ClippingConfiguration; a() builds the ClippingProperties the media item keeps. */
open class eu2(builder: g90) {
    @JvmField val startUs = builder.a
    @JvmField val endUs = builder.b

    fun a(): eu2 = this
}

class fu2(@JvmField val clipping: eu2)

/** MediaItem.LocalConfiguration: the uri, and e the image duration in ms (C.TIME_UNSET for video). */
class iu2(
    @JvmField val a: Uri,
    @JvmField val mimeType: String?,
    @JvmField val drm: Any?,
    @JvmField val streamKeys: List<*>,
    @JvmField val subtitles: List<*>,
    @JvmField val e: Long,
)

/** MediaItem: its id, clipping and (b) local configuration. */
class lu2(
    @JvmField val mediaId: String,
    @JvmField val clipping: fu2,
    @JvmField val b: iu2?,
    @JvmField val live: hu2,
    @JvmField val metadata: qu2,
    @JvmField val request: ju2,
)

/** Effects: the audio processors and (b) the video effects. */
class ta1(@JvmField val audio: List<*>, @JvmField val b: List<sa1>) {
    companion object {
        @JvmField val c = ta1(emptyList<Any>(), emptyList())
    }
}

/** An empty holder the edited-item builder starts with (g). */
class v43 {
    companion object {
        @JvmField val z0 = v43()
    }
}

/** EditedMediaItem.Builder: a the media item, b remove audio, d duration µs, e frame rate, f effects. */
class ka1 {
    @JvmField var a: lu2? = null
    @JvmField var b = false
    @JvmField var d = -9223372036854775807L
    @JvmField var e = -2147483647
    @JvmField var f: ta1 = ta1.c
    @JvmField var g: v43? = null
    @JvmField var h: a54? = null
}

class la1(builder: ka1) {
    @JvmField val mediaItem: lu2 = requireNotNull(builder.a)
    @JvmField val removeAudio = builder.b
    @JvmField val durationUs = builder.d
    @JvmField val effects = builder.f
}

/** TransformationRequest (b the video, c the audio MIME type) and its builder (tk). */
class TransformationRequest(@JvmField val b: String?, @JvmField val c: String?, @JvmField val hdrMode: Int) {
    fun a(): tk = tk(0).also {
        it.video = b
        it.audio = c
        it.b = hdrMode
    }
}

class tk(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    @JvmField var b = 0
    @JvmField var video: String? = null
    @JvmField var audio: String? = null

    fun v(mimeType: String) {
        video = mimeType
    }

    fun b(): TransformationRequest = TransformationRequest(video, audio, b)
}

/** The default encoder factory (over a context, or wrapping another factory). */
class su0 private constructor(@JvmField val context: Context?, @JvmField val base: su0?) {
    constructor(context: Context) : this(context, null)
    constructor(base: su0) : this(base.context, base)
}

/** The sample types the muxer (ffmpeg's MP4 muxer) takes, by track type (a). */
class k42 {
    fun a(trackType: Int): List<String> = when (trackType) {
        2 -> listOf("video/avc", "video/hevc", "video/mp4v-es")
        1 -> listOf("audio/mp4a-latm")
        else -> emptyList()
    }
}

class MuxerFactory {
    @JvmField val X: Any = k42()
}

/** Transformer.Listener. */
interface TransformerListener {
    fun onCompleted(item: la1, outputPath: String)
    fun onError(item: la1, outputPath: String, error: Exception)
}

class TransformerListeners {
    @JvmField val listeners = ArrayList<TransformerListener>()

    fun a(listener: TransformerListener) {
        listeners += listener
    }
}

/** Transformer.Builder: m55 (a Java class, so its fields read as the callers read them). */

/**
 * Transformer: e(item, path) starts the export, b() cancels it, f() checks the calling thread,
 * progress() is the share done (0..1), or -1 before ffmpeg has told the input's length.
 */
class n55(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @JvmField val request: TransformationRequest?,
    @Suppress("UNUSED_PARAMETER") d: Any?,
    @Suppress("UNUSED_PARAMETER") e: Any?,
    @Suppress("UNUSED_PARAMETER") f: Any?,
    @JvmField val listeners: TransformerListeners,
    @Suppress("UNUSED_PARAMETER") h: Any?,
    @Suppress("UNUSED_PARAMETER") i: Any?,
    @Suppress("UNUSED_PARAMETER") encoderFactory: su0?,
    @Suppress("UNUSED_PARAMETER") muxer: MuxerFactory,
    @Suppress("UNUSED_PARAMETER") l: Any?,
    @JvmField val looper: Looper,
) {
    @Volatile private var process: Process? = null
    @Volatile private var cancelled = false
    @Volatile private var durationUs = 0L
    @Volatile private var doneUs = 0L

    fun f() {
        check(Looper.myLooper() == looper) { "Transformer is accessed on the wrong thread" }
    }

    fun progress(): Float = if (durationUs > 0L) (doneUs.toFloat() / durationUs).coerceIn(0f, 1f) else -1f

    fun e(item: la1, outputPath: String) {
        f()
        check(process == null) { "There is already an export in progress" }
        val args = command(item, outputPath)
        val started = ProcessBuilder(args).start()
        process = started
        val handler = Handler(looper)
        Thread({
            val err = StringBuilder()
            val errReader = Thread({
                started.errorStream.bufferedReader().forEachLine { line ->
                    if (err.length < 8192) err.append(line).append('\n')
                    Regex("Duration: (\\d+):(\\d+):(\\d+)\\.(\\d+)").find(line)?.let { m ->
                        if (durationUs == 0L) {
                            val (hh, mm, ss, cs) = m.destructured
                            val inputUs = ((hh.toLong() * 3600 + mm.toLong() * 60 + ss.toLong()) * 100 + cs.take(2).padEnd(2, '0').toLong()) * 10_000
                            val clip = item.mediaItem.clipping.clipping
                            val endUs = if (clip.endUs == Long.MIN_VALUE) inputUs else minOf(clip.endUs, inputUs)
                            durationUs = (endUs - clip.startUs).coerceAtLeast(1L)
                        }
                    }
                }
            }, "Transformer-stderr").apply { start() }
            started.inputStream.bufferedReader().forEachLine { line ->
                if (line.startsWith("out_time_us=")) line.substringAfter('=').toLongOrNull()?.let { doneUs = it }
            }
            val code = started.waitFor()
            errReader.join()
            handler.post {
                process = null
                if (cancelled) return@post
                if (code == 0 && File(outputPath).length() > 0L) {
                    listeners.listeners.toList().forEach { it.onCompleted(item, outputPath) }
                } else {
                    val error = IllegalStateException("ffmpeg export failed ($code): " + err.toString().trim().takeLast(500))
                    listeners.listeners.toList().forEach { it.onError(item, outputPath, error) }
                }
            }
        }, "Transformer").start()
    }

    /** Cancels the export in progress: ffmpeg is stopped and no listener is told. */
    fun b() {
        cancelled = true
        process?.destroy()
    }

    private fun command(item: la1, outputPath: String): List<String> {
        val media = item.mediaItem
        val input = requireNotNull(media.b) { "No local media" }.a
        val path = if (input.scheme == null || input.scheme == "file") requireNotNull(input.path) else input.toString()
        val clip = media.clipping.clipping
        val args = mutableListOf("ffmpeg", "-y", "-nostdin", "-nostats", "-progress", "pipe:1")
        if (clip.startUs > 0L) args += listOf("-ss", "${clip.startUs}us")
        if (clip.endUs != Long.MIN_VALUE) args += listOf("-to", "${clip.endUs}us")
        args += listOf("-i", path)
        val effects = item.effects.b
        val frame = effects.filterIsInstance<yv3>().lastOrNull()
        val width = frame?.width ?: -2
        val height = frame?.height ?: -2
        val filter = StringBuilder()
        var last = "0:v"
        var step = 0
        for (effect in effects) {
            if (effect !is MatrixTransformation) continue
            check(frame != null) { "A matrix effect needs a Presentation" }
            val m = FloatArray(9).also { effect.getMatrix(0L).getValues(it) }
            val sx = hypot(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y])
            val sy = hypot(m[Matrix.MSKEW_X], m[Matrix.MSCALE_Y])
            // Counter-clockwise in device coordinates is clockwise on the screen's y-down axis.
            val angle = -atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])
            val w = even(width * sx)
            val h = even(height * sy)
            val cx = width / 2f * (1f + m[Matrix.MTRANS_X])
            val cy = height / 2f * (1f - m[Matrix.MTRANS_Y])
            filter.append("color=c=black:s=${width}x$height[bg$step];")
                .append("[$last]scale=$w:$h,setsar=1,format=rgba,rotate=$angle:ow=rotw($angle):oh=roth($angle):c=black@0[fg$step];")
                .append("[bg$step][fg$step]overlay=x=$cx-overlay_w/2:y=$cy-overlay_h/2:shortest=1[m$step];")
            last = "m$step"
            step++
        }
        if (frame != null) {
            filter.append("[$last]scale=$width:$height,setsar=1,format=yuv420p[out]")
        } else {
            filter.append("[$last]scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p[out]")
        }
        args += listOf("-filter_complex", filter.toString(), "-map", "[out]")
        if (!item.removeAudio) args += listOf("-map", "0:a?")
        val video = request?.b ?: "video/avc"
        args += listOf("-c:v", if (video == "video/hevc") "libx265" else "libx264")
        if (item.removeAudio) args += "-an"
        args += outputPath
        return args
    }

    private fun even(value: Float): Int = ((value / 2f).roundToInt() * 2).coerceAtLeast(2)
}
