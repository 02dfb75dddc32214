package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * What a marquee clip shows: its text, its layout (2: the layered look, six extra faint copies
 * of the text around the crawl; anything else: the crawl alone), its length in milliseconds and
 * the crawl's speed in pixels per second.
 */
data class MarqueeConfig(
    val text: String,
    val layoutMode: Int = 0,
    val duration: Int = 5000,
    val speed: Float = 120f,
)

/** Told how far a marquee encoding has got, from 0 to 1, on the encoder's thread. */
fun interface MarqueeCallback {
    fun onProgress(progress: Float)
}

/**
 * One line of marquee text: its look (size in px, colour, outline, typeface, alpha 0..1), where
 * it is along its crawl at the first frame (horizontalFraction of the loop: 0.5 starts it
 * centred) and its height (verticalFraction: the offset of its centre line from the screen's
 * centre, in screen heights, wrapping round).
 */
data class MarqueeTextLayer(
    val text: String,
    val textSize: Float,
    val color: Int,
    val strokeWidth: Float = 0f,
    val strokeColor: Int = 0,
    val typeface: Typeface? = null,
    val horizontalFraction: Float,
    val verticalFraction: Float,
    val alpha: Float,
)

/**
 * Encodes text layers crawling right to left across the badge's 466 px screen into an MJPEG AVI
 * at [path] (the format MarqueeAviGenerator writes): duration ms at fps frames a second, each
 * layer moving speed px a second and looping seamlessly. [run] does the work on the calling
 * thread, reports progress after each frame and ends with done(null), or done(failure) after
 * deleting the partial file. Setting stopRequested (or clearing running) stops it before the next
 * frame; frameLatch is counted down when run ends, so a waiter can leave as soon as it has.
 */
class MarqueeEncoder(
    private val context: Context,
    private val path: String,
    private val layers: List<MarqueeTextLayer>,
    private val duration: Int,
    private val fps: Int,
    private val speed: Float,
    private val progress: (Float) -> Unit,
    private val done: (Throwable?) -> Unit,
) {
    @JvmField val stopRequested = AtomicBoolean(false)
    @JvmField val running = AtomicBoolean(false)
    @JvmField val frameLatch = CountDownLatch(1)

    fun run() {
        running.set(true)
        var failure: Throwable? = null
        try {
            encode()
        } catch (t: Throwable) {
            failure = t
            File(path).delete()
        } finally {
            running.set(false)
            frameLatch.countDown()
        }
        done(failure)
    }

    private fun encode() {
        val rate = fps.coerceAtLeast(1)
        val totalFrames = (duration.toLong() * rate / 1000L).toInt().coerceAtLeast(1)
        val rendered = layers.map { render(it) }
        val frame = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(frame)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        val jpeg = ByteArrayOutputStream(SIZE * SIZE / 4)
        try {
            AviMuxer(File(path), rate).use { muxer ->
                for (index in 0 until totalFrames) {
                    if (stopRequested.get() || !running.get()) {
                        throw CancellationException("Marquee encoding stopped")
                    }
                    canvas.drawColor(0xFF000000.toInt())
                    val shift = speed * index / rate
                    for ((layer, bitmap) in layers.zip(rendered)) {
                        // One loop is the screen plus the text, so the line has fully left before
                        // it enters again at the right edge.
                        val loop = SIZE + bitmap.width.toFloat()
                        val along = (shift + layer.horizontalFraction * loop).mod(loop)
                        val centreY = ((0.5f + layer.verticalFraction) * SIZE).mod(SIZE.toFloat())
                        canvas.drawBitmap(bitmap, SIZE - along, centreY - bitmap.height / 2f, paint)
                    }
                    jpeg.reset()
                    check(frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)) { "Marquee JPEG encoding failed" }
                    AviMuxer.writeFrame(muxer, jpeg.toByteArray())
                    progress((index + 1).toFloat() / totalFrames)
                }
                muxer.writeHeader()
            }
        } finally {
            frame.recycle()
            rendered.forEach { it.recycle() }
        }
    }

    /** The layer's text in one line, outline under fill, with its alpha applied. */
    private fun render(layer: MarqueeTextLayer): Bitmap {
        val alpha = (layer.alpha.coerceIn(0f, 1f) * 255).roundToInt()
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = layer.textSize
            typeface = layer.typeface
            color = layer.color
            this.alpha = alpha * (layer.color ushr 24) / 255
        }
        val outline = if (layer.strokeWidth > 0f && layer.strokeColor != 0) {
            Paint(fill).apply {
                style = Paint.Style.STROKE
                strokeWidth = layer.strokeWidth
                strokeJoin = Paint.Join.ROUND
                color = layer.strokeColor
                this.alpha = alpha * (layer.strokeColor ushr 24) / 255
            }
        } else {
            null
        }
        val pad = ceil(layer.strokeWidth / 2f).toInt()
        val metrics = fill.fontMetrics
        val width = (ceil(fill.measureText(layer.text).toDouble()).toInt() + 2 * pad).coerceAtLeast(1)
        val height = (ceil((metrics.descent - metrics.ascent).toDouble()).toInt() + 2 * pad).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val baseline = pad - metrics.ascent
        outline?.let { canvas.drawText(layer.text, pad.toFloat(), baseline, it) }
        canvas.drawText(layer.text, pad.toFloat(), baseline, fill)
        return bitmap
    }

    private companion object {
        const val SIZE = 466
    }
}

/**
 * The encoder's progress hand-off, one of a set of small lambdas merged under this name: kind 0
 * passes each progress value on to a MarqueeCallback (ComposeNodeKeys.encodeMarquee).
 */
class ProgressAdapter(private val callback: MarqueeCallback, private val kind: Int) : (Float) -> Unit {
    init {
        require(kind == 0) { "ProgressAdapter kind $kind is not written" }
    }

    override fun invoke(progress: Float) {
        callback.onProgress(progress)
    }
}

/**
 * The encoder's end hand-off, one of a set of small lambdas merged under this name: kind 13
 * completes a CompletionSignal with the failure that ended the work, or null (encodeMarquee).
 */
class SignalCallback(private val signal: CompletionSignal, private val kind: Int) : (Throwable?) -> Unit {
    init {
        require(kind == 13) { "SignalCallback kind $kind is not written" }
    }

    override fun invoke(failure: Throwable?) {
        signal.complete(failure)
    }
}

/**
 * A Runnable, one of a set of small lambdas merged under this name: kind 17 runs a MarqueeEncoder
 * on the thread that starts it (encodeMarquee's "MarqueeGlEncoder-Thread").
 */
class EncoderRunnable(private val encoder: MarqueeEncoder, private val kind: Int) : Runnable {
    init {
        require(kind == 17) { "EncoderRunnable kind $kind is not written" }
    }

    override fun run() {
        encoder.run()
    }
}
