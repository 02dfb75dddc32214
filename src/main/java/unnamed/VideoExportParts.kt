package unnamed

import android.graphics.Matrix
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/*
 * The pieces ExportVideoTask runs a video export with (the media library's Transformer).
 */

/**
 * The style's picture transform on a video's frames, in normalised device coordinates (y up): the
 * frame scaled by [scaleX] x [scaleY] (its aspect times the style's zoom, so the Presentation's
 * stretch to the square badge screen crops it as a cover), turned by the style's rotation
 * (clockwise on the screen) and moved by its offsets (half-widths of the screen, y down), as
 * ComposeNodeKeys.buildMarqueeBackgroundBitmap places a picture.
 */
class Overlay(
    @JvmField val scaleX: Float,
    @JvmField val scaleY: Float,
    @JvmField val style: BadgeStyle,
) : MatrixTransformation {
    override fun getMatrix(presentationTimeUs: Long): Matrix = Matrix().apply {
        postScale(scaleX, scaleY)
        postRotate(-style.rotation)
        postTranslate(style.imageOffsetX, -style.imageOffsetY)
    }
}

/** How an export ended: true once the output is complete, false when it failed. */
class ExportCompletion {
    @JvmField val done = CompletableDeferred<Boolean>()
}

/** The export's listener: its end completes [completion]. */
class ExportListener(private val completion: ExportCompletion) : TransformerListener {
    override fun onCompleted(item: la1, outputPath: String) {
        completion.done.complete(true)
    }

    override fun onError(item: la1, outputPath: String, error: Exception) {
        android.util.Log.e("MediaExport", "Export failed", error)
        completion.done.complete(false)
    }
}

/**
 * A wait, one of a set of small blocks merged under this name: kind 6 waits for an export's end
 * (ExportCompletion) and keeps in [result] whether the output was completed.
 */
class TimedTask(
    private val result: DragResult,
    private val completion: ExportCompletion,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    init {
        require(kind == 6.toByte()) { "TimedTask kind $kind is not written" }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        result.value = completion.done.await()
    }
}

/**
 * A launched block, one of a set merged under this name: kind 21 polls a running export's progress
 * (the Transformer, [target]) every 200 ms and hands each new value (0..1) to [callback].
 */
class LaunchedTask(
    private val target: Any?,
    private val callback: ValueCallback,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    init {
        require(kind == 21.toByte()) { "LaunchedTask kind $kind is not written" }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val transformer = target as n55
        var last = -1f
        while (scope.isActive) {
            val progress = transformer.progress()
            if (progress >= 0f && progress != last) {
                last = progress
                callback.invoke(progress)
            }
            delay(200L)
        }
    }
}
