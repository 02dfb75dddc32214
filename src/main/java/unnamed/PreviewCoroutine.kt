/*
 * Runs one of several suspend blocks chosen by [_label] within a single class: labels 0 and 1
 * start a task through eu1.R when a condition and [option] hold, 2 opens media and decodes an
 * upright bitmap, 3 converts one file into another and deletes the output on failure, 4 writes a
 * byte buffer through a cache client and awaits its callbacks, and 5 emits a release or cancel
 * event for a stored press. Each secondary constructor fixes the label and packs its arguments
 * into the generic src, item and ext fields, with option holding the single boolean. createFrame
 * copies those fields into a fresh instance, invoke runs it from the start, and invokeSuspendRaw
 * uses started to tell a first entry from a resumption.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

// Several suspend blocks share this class; [_label] selects which one runs, and
// [started] records that the block already suspended once.
class PreviewCoroutine private constructor(
    val _label: Byte,
    var started: Boolean,
    val option: Boolean,
    var src: Any?,
    val item: Any?,
    val ext: Any?,
    completion: zn0?,
) : mu4(2, completion), ds1 {

    constructor(provider: CacheProvider, transaction: CacheSlot, bytes: ByteArray, overwrite: Boolean, completion: zn0?) :
        this(4, false, overwrite, provider, transaction, bytes, completion)

    constructor(loader: AssetCacheLoader, fileName: String, large: Boolean, completion: zn0?) :
        this(2, false, large, null, loader, fileName, completion)

    constructor(holder: rc3, option: Boolean, transformer: MutableSharedFlow<Any?>?, completion: zn0?) :
        this(5, false, option, null, holder, transformer, completion)

    /**
     * The label is taken from variant; createFrame uses this constructor with 0 for a BadgeState
     * target and 1 for a List target.
     */
    constructor(target: Any?, option: Boolean, owner: xu, handler: Any?, completion: zn0?, variant: Byte) :
        this(variant, false, option, target, owner, handler, completion)

    constructor(checkFirst: Boolean, converter: CachedPreviewLoader, input: File, output: File, completion: zn0?) :
        this(3, false, checkFirst, converter, input, output, completion)

    @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    /**
     * Builds a new frame with started false and the same fields; only label 2 keeps value, storing
     * it in src, because its constructor leaves src null.
     */
    fun createFrame(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        when (_label.toInt()) {
            0 -> return PreviewCoroutine(src as BadgeState, option, item as xu, ext as Job3, completion, 0)
            1 -> return PreviewCoroutine(src as List<*>, option, item as xu, ext as ResumeHandler, completion, 1)
            2 -> {
                val coroutine = PreviewCoroutine(item as AssetCacheLoader, ext as String, option, completion)
                coroutine.src = value
                return coroutine
            }
            3 -> return PreviewCoroutine(option, src as CachedPreviewLoader, item as File, ext as File, completion)
            4 -> return PreviewCoroutine(src as CacheProvider, item as CacheSlot, ext as ByteArray, option, completion)
            else -> return PreviewCoroutine(item as rc3, option, ext as MutableSharedFlow<Any?>?, completion)
        }
    }

    /**
     * Every call gets a fresh frame, so started is false and the selected block runs from its
     * beginning with Unit as the result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (createFrame(scope as hp0?, completion as zn0) as PreviewCoroutine).invokeSuspendRaw(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
    fun invokeSuspendRaw(result: Any?): Any? {
        when (_label.toInt()) {
            0 -> {
                ko1.a0(result)
                // started is set just before the call that can suspend, so a resumption skips
                // straight to returning Unit instead of launching the task a second time.
                if (!started) {
                    val host = this.src as BadgeState
                    // Nothing is launched unless the badge state is active and option is true;
                    // otherwise the block just completes with Unit.
                    if (host.active && option) {
                        val owner = this.item as xu
                        val task = ResumedBadgeTask(host, this.ext as Job3, null)
                        started = true
                        if (eu1.R(owner, vh2.RESUMED, task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                ko1.a0(result)
                if (!started) {
                    // An empty list or a false option skips the task entirely.
                    if ((this.src as List<*>).isNotEmpty() && option) {
                        val owner = this.item as xu
                        val task = ResumeHandlerTask(this.ext as ResumeHandler, null)
                        started = true
                        if (eu1.R(owner, vh2.RESUMED, task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                val r: Any?
                if (started) {
                    ko1.a0(result)
                    r = result
                } else {
                    ko1.a0(result)
                    val e = this.item as AssetCacheLoader
                    val fileName = this.ext as String
                    started = true
                    r = e.openMedia(fileName)
                    if (r === COROUTINE_SUSPENDED) return r
                }
                val wide = option
                // use closes the opened media once decoding and rotation finish or throw.
                return (r as Closeable).use { input ->
                    val holder = input as BitmapHolder
                    // option selects the bound passed to decodeSampledBitmap: 2048 when true, 512
                    // otherwise.
                    val bmp = CompatUtils.decodeSampledBitmap(holder.stream, if (wide) 2048 else 512)
                    // Any failure opening or parsing the rotation data counts as no rotation,
                    // giving 0.
                    val deg = runCatching { FileInputStream(holder.stream).use { ExifReader(it).getRotationDegrees() } }.getOrDefault(0)
                    if (deg != 0) {
                        val out: Bitmap
                        try {
                            val width = bmp.width
                            val height = bmp.height
                            val m = Matrix()
                            m.postRotate(deg.toFloat())
                            // The rotated copy is built with filtering on; a 90 degree turn of a
                            // 400x300 bitmap yields a 300x400 one.
                            out = Bitmap.createBitmap(bmp, 0, 0, width, height, m, true)
                        } catch (e: Exception) {
                            // The decoded bitmap is recycled before rethrowing, so a failed
                            // rotation does not keep its pixels held.
                            bmp.recycle()
                            throw e
                        }
                        // createBitmap can hand back the source itself, so the original is
                        // recycled only when a distinct bitmap came back.
                        if (out !== bmp) bmp.recycle()
                        out
                    } else bmp
                }
            }
            3 -> {
                if (!started) {
                    ko1.a0(result)
                    val engine = src as CachedPreviewLoader
                    // This check sits outside the try, so a refused conversion throws without
                    // deleting the output and before job is set.
                    if (option && !(engine.isAllowed.invoke() as Boolean)) throw ConversionCancelledException()
                    // The current Job is published on the loader while the conversion runs and is
                    // reset to null on every exit past this point, success or failure.
                    engine.job = context.get(Job) as t92?
                }
                try {
                    if (started) {
                        ko1.a0(result)
                    } else {
                        // The scale expression rounds width and height up to even numbers, so a
                        // 101x75 input becomes 102x76; the output uses yuv420p pixels and libx264,
                        // and -an drops audio.
                        val args = listOf("-y", "-i", (item as File).path, "-vf", "scale=ceil(iw/2)*2:ceil(ih/2)*2", "-pix_fmt", "yuv420p", "-c:v", "libx264", "-an", (ext as File).path)
                        started = true
                        if (FrameAwaiter.execute(args, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // A zero-length output counts as a failure and goes through the same cleanup
                    // as a conversion error.
                    if ((ext as File).length() <= 0L) throw IllegalStateException("Empty GIF preview")
                } catch (t: Throwable) {
                    // Deletes the partial output and rethrows the original error, while the
                    // finally still clears job.
                    try {
                        (this.ext as File).delete()
                        throw t
                    } finally {
                        (this.src as CachedPreviewLoader).job = null
                    }
                }
                (this.src as CachedPreviewLoader).job = null
                return ext as File
            }
            4 -> {
                // When resumed, result is the value delivered through the waiter, and it is
                // returned as is.
                if (started) {
                    ko1.a0(result)
                    return result
                }
                ko1.a0(result)
                val provider = src as CacheProvider
                val m = item as CacheSlot
                val buf = ext as ByteArray
                val overwrite = option
                started = true
                // The waiter wraps the intercepted continuation so the write callbacks can resume
                // this coroutine; its cancellability is set up before the write is issued.
                val continuation = CancellableWaiter<Any?>(1, this.intercepted())
                continuation.initCancellability()
                provider.client.write(m.key, buf, ContinuationCallback(continuation, 3), TransactionResultCallback(continuation, m, provider, overwrite, buf))
                // awaitResult returns either the finished value or the suspend marker.
                return continuation.awaitResult()
            }
            else -> {
                var sh = item as rc3
                // On resumption the holder is read from src, where it was saved before emitting,
                // and its press is cleared once the emit has completed.
                if (started) {
                    sh = src as rc3
                    ko1.a0(result)
                    sh.value = null
                } else {
                    ko1.a0(result)
                    val boxOne3 = sh.value as PressEvent?
                    if (boxOne3 != null) {
                        val job = this.ext as MutableSharedFlow<Any?>?
                        val data = if (option) ReleaseEvent(boxOne3) else CancelEvent(boxOne3)
                        // Without a flow the event is dropped, and the press is still cleared
                        // below.
                        if (job != null) {
                            // src keeps the holder across the suspension for the resume path
                            // above.
                            src = sh
                            started = true
                            if (suspendCall(this) { job.emit(data) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        sh.value = null
                    }
                }
                return Unit
            }
        }
    }
}
