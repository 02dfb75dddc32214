// Stand-ins for Compose foundation's text field state and its pointer gestures (part of the
// Compose stand-in; SuspendLambdaTask kinds 18, 19 and 25): the field's value and selection, its
// offset mapping, its single-line layout (cursor bounds measured with a Paint), bring-into-view
// requests, and the tap / drag gesture loops. The pointer stand-in (PointerInputScope) delivers no
// pointer events, so the gesture loops wait until they are cancelled.
package unnamed

import android.graphics.Paint
import android.graphics.RectF
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow

class EditorText(@JvmField val text: String)

class EditorLayoutInput(@JvmField val annotated: EditorText)

/** A single-line layout of the text in [paint]: the cursor bounds at each offset. */
class EditorLayout(@JvmField val input: EditorLayoutInput, @JvmField val paint: Paint) {
    fun boundsAt(offset: Int): RectF {
        val text = input.annotated.text
        val x = paint.measureText(text, 0, offset.coerceIn(0, text.length))
        val metrics = paint.fontMetrics
        return RectF(x, 0f, x, metrics.descent - metrics.ascent)
    }
}

class EditorLayoutResult(@JvmField val layout: EditorLayout)

class EditorLayoutHolder {
    @Volatile @JvmField var result: EditorLayoutResult? = null
    fun layoutResult(): EditorLayoutResult? = result
}

/** TextFieldValue: the text and the selection packed as (start shl 32) or end. */
class EditorValue(@JvmField val text: String, @JvmField val selection: Long) {
    /** The text as the value's annotated content. */
    val content: EditorText get() = EditorText(text)
}

fun interface EditorOffsetMapping {
    fun originalToTransformed(offset: Int): Int

    /** An offset of the original text in the transformed one (the name SuspendOperation's Scaler calls). */
    fun scale(offset: Int): Int = originalToTransformed(offset)

    companion object {
        @JvmField val Identity = EditorOffsetMapping { it }
    }
}

class EditorState(initial: EditorValue) {
    @JvmField val value = MutableStateFlow(initial)
    @JvmField var offsetMapping: EditorOffsetMapping = EditorOffsetMapping.Identity
    @JvmField var layoutHolder: EditorLayoutHolder? = null
    @JvmField val focusRequested = MutableStateFlow(false)
    /** onValueChange: a new value for the field (by default it becomes the value). */
    @JvmField var onChange: (EditorValue) -> Unit = { value.value = it }
    /** The last selection a measured position set. */
    @JvmField var lastPoint: GridPoint? = null

    /** The offset mapping under the name SuspendOperation's selection reads. */
    val scaler: Scaler get() = offsetMapping

    fun currentValue(): EditorValue = value.value

    fun current(): EditorValue = currentValue()

    /** A tap in the field: it asks for focus (and the keyboard). */
    fun onTap(position: Long) {
        focusRequested.value = true
    }

    companion object {
        /** The content with its selection set to point (a packed TextRange). */
        @JvmStatic
        fun withPoint(content: EditorText, point: GridPoint): EditorValue = EditorValue(content.text, point.packed)
    }
}

/** BringIntoViewRequester: the latest bounds asked to be shown, for the scrollable parent. */
class BringIntoViewTarget {
    @JvmField val requests = MutableStateFlow<RectF?>(null)

    fun bringIntoView(bounds: RectF, continuation: Continuation<*>): Any? = callSuspending(continuation) {
        requests.value = bounds
        Unit
    }
}

/** Kind 1: a tap on the text field. */
class TapHandler(@JvmField val state: EditorState, @JvmField val kind: Byte) : (Long) -> Unit {
    override fun invoke(position: Long) {
        state.onTap(position)
    }
}

/** What a drag does: its start, each change and its end. */
interface DragHandler {
    fun onStart(position: Long)
    fun onDrag(delta: Long)
    fun onEnd()
}

/** Kind 1: one drag gesture for [handler]; it waits for the gesture's pointer events. */
class DragTask(
    @JvmField val handler: DragHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) {
    suspend fun runGesture(scope: PointerInputScope) {
        awaitCancellation()
    }
}

object Gestures {
    /** detectTapGestures(onDoubleTap, onTap): taps come from pointer events. */
    @JvmStatic
    fun detectTaps(scope: PointerInputScope, onDoubleTap: Any?, onTap: TapHandler, continuation: Continuation<*>, mask: Int): Any? =
        callSuspending(continuation) { awaitCancellation() }
}

object PointerLoops {
    /** forEachGesture: runs [block] for one gesture after another until cancelled. */
    @JvmStatic
    fun forEachGesture(scope: PointerInputScope, block: DragTask, continuation: Continuation<*>): Any? =
        callSuspending(continuation) {
            while (true) block.runGesture(scope)
            @Suppress("UNREACHABLE_CODE") Unit
        }
}
