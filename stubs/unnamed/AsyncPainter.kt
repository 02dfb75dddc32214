// Stand-in for Coil's AsyncImagePainter load (part of the image-loading stand-in; SuspendLambdaTask
// kind 4): the painter's request gets the painter as target and size source, a scale from its
// content scale and a relaxed precision, runs on the painter's loader, and the outcome becomes the
// painter's success or error state.
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

enum class ScaleMode { FILL, FIT }

enum class PrecisionMode { EXACT, INEXACT, AUTOMATIC }

/** Compose's ContentScale values the painter can have. */
class ContentScaling private constructor(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField val fit = ContentScaling("Fit")
        @JvmField val inside = ContentScaling("Inside")
        @JvmField val crop = ContentScaling("Crop")
        @JvmField val fillBounds = ContentScaling("FillBounds")
    }
}

/** What a request set itself (null: not set). */
class DefinedSpec(@JvmField val sizeResolver: Any?, @JvmField val scale: ScaleMode?, @JvmField val precision: PrecisionMode?)

class ImageRequestSpec(
    @JvmField val data: Any?,
    @JvmField val defined: DefinedSpec,
    @JvmField val target: PainterTarget?,
    @JvmField val sizeResolver: Any?,
    @JvmField val scale: ScaleMode,
    @JvmField val precision: PrecisionMode,
) {
    class Builder(spec: ImageRequestSpec) {
        private val data = spec.data
        private val defined = spec.defined
        var target: PainterTarget? = spec.target
        var resolvedLifecycle: Any? = null
        var resolvedSizeResolver: Any? = null
        var resolvedScale: ScaleMode? = null
        var sizeResolver: Any? = spec.defined.sizeResolver
        var scale: ScaleMode? = spec.defined.scale
        var precision: PrecisionMode? = spec.defined.precision

        fun build(): ImageRequestSpec = ImageRequestSpec(
            data, defined, target, sizeResolver ?: resolvedSizeResolver,
            scale ?: resolvedScale ?: ScaleMode.FIT, precision ?: PrecisionMode.AUTOMATIC,
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(spec: ImageRequestSpec): Builder = Builder(spec)
    }
}

/** A drawable drawn by a painter. */
class DrawablePainter(@JvmField val drawable: Drawable) {
    val intrinsicWidth: Int get() = drawable.intrinsicWidth
    val intrinsicHeight: Int get() = drawable.intrinsicHeight
}

class AsyncPainter(loader: PainterLoader, @JvmField val contentScale: ContentScaling) {
    @JvmField val imageLoader = MutableStateFlow<Any?>(loader)
    /** The size the painter is drawn at (0: not measured yet). */
    @Volatile @JvmField var drawWidth = 0
    @Volatile @JvmField var drawHeight = 0
    @JvmField val state = MutableStateFlow<Any?>(null)

    fun toPainter(drawable: Drawable): DrawablePainter = DrawablePainter(drawable)

    /** Coil's updateState: a new load state (SuccessState, ErrorState, ...) becomes the painter's state. */
    fun updateState(newState: Any?) {
        state.value = newState
    }
}

/** The painter as a request's target and size source: its measured draw size, when known. */
class PainterTarget(@JvmField val painter: AsyncPainter) {
    fun size(): Pair<Int, Int>? =
        if (painter.drawWidth > 0 && painter.drawHeight > 0) painter.drawWidth to painter.drawHeight else null
}

sealed class ImageOutcome(@JvmField val request: ImageRequestSpec)

class SuccessOutcome(@JvmField val drawable: Drawable, request: ImageRequestSpec) : ImageOutcome(request)

class ErrorOutcome(@JvmField val drawable: Drawable?, request: ImageRequestSpec, @JvmField val throwable: Throwable) : ImageOutcome(request)

class SuccessState(@JvmField val painter: DrawablePainter, @JvmField val result: SuccessOutcome)

class ErrorState(@JvmField val painter: DrawablePainter?, @JvmField val result: ErrorOutcome)

/** Decodes a request's data (a File, a path or a Uri) to a drawable, sampled down to the target size. */
class PainterLoader(context: Context) {
    private val context: Context = context.applicationContext

    fun execute(request: ImageRequestSpec): ImageOutcome = try {
        val bytes = when (val data = request.data) {
            is File -> data.readBytes()
            is String -> File(data).readBytes()
            is Uri -> requireNotNull(context.contentResolver.openInputStream(data)) { "Cannot open $data" }.use { it.readBytes() }
            else -> throw IllegalArgumentException("Unsupported image data $data")
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        val size = request.target?.size()
        if (size != null && request.precision != PrecisionMode.EXACT) {
            while (bounds.outWidth / (sample * 2) >= size.first && bounds.outHeight / (sample * 2) >= size.second) sample *= 2
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalStateException("Undecodable image")
        SuccessOutcome(BitmapDrawable(context.resources, bitmap), request)
    } catch (e: Exception) {
        ErrorOutcome(null, request, e)
    }
}

/** Kind 12: the load of [request] on [loader], as a withContext block. */
class LoadImageTask(
    @JvmField val loader: PainterLoader,
    @JvmField val request: ImageRequestSpec,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        loader.execute(request)
    }
}
