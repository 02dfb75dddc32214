/*
 * Turns inputFile into a clipped media item carrying two effects, builds a transformer whose video
 * output type is video/avc, and writes the result to outputFile. The two size refs set the
 * overlay's dimensions, the clip bounds go into the item's clipping settings, and the item is
 * wrapped with the effects before the export starts. While the export runs, a launched job is
 * given the transformer and mediaSource, and invoke waits up to five minutes for ExportListener to
 * signal through the shared ExportCompletion. Outside cancellation and failures before the try,
 * every outcome other than a signalled success with a non-empty file deletes outputFile, and the
 * transformer's b() is called on every exit.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Exports the startMs to endMs range of inputFile with an overlay into outputFile, and returns
 * true only when a non-empty output file results. The overlay is the style's picture transform
 * (Overlay); the video's width and height come in sourceSize and targetSize (MediaCoroutine kind 6),
 * the export's progress (0..1) goes to mediaSource.
 */
class ExportVideoTask(
    private val sourceSize: Ref.IntRef,
    private val targetSize: Ref.IntRef,
    private val config: BadgeStyle,
    private val inputFile: File,
    private val startMs: Long,
    private val endMs: Long,
    private val context: Context,
    private val outputFile: File,
    private val mediaSource: ValueCallback
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Scales so the smaller of the two sizes becomes 1 while the aspect ratio is kept: 1920
        // and 1080 give a factor of 1080, so srcW is about 1.78 and srcH is 1. The clamp to 1
        // keeps a zero size from becoming a division by zero.
        var scaleFactor = min(sourceSize.element, targetSize.element).toFloat()
        if (scaleFactor < 1f) {
            scaleFactor = 1f
        }
        val srcW = sourceSize.element / scaleFactor
        val srcH = targetSize.element / scaleFactor
        // With imageScale 2, the example above gives an overlay of about 3.56 by 2.
        val overlay = Overlay(srcW * config.imageScale, config.imageScale * srcH, config)
        val outputParams = yv3.f(466, 466, 2)
        ti2()
        val streamKeys: List<Nothing> = Collections.emptyList()
        val emptyTracks = a54.a0
        val liveBuilder = gu2()
        val requestMetadata = ju2.a
        val uri = Uri.fromFile(inputFile)

        // Clip the input to the requested range
        val clippingBuilder = g90()
        // Anything thrown from here until the try leaves invoke as an exception rather than a
        // false result, and outputFile is not deleted in that case.
        val startUs = zb5.J(startMs)
        jt1.k(startUs >= 0L)
        clippingBuilder.a = startUs
        val endUs = zb5.J(endMs)
        // The end bound may also be Long.MIN_VALUE; any other negative value is rejected by the
        // check.
        jt1.k(endUs == Long.MIN_VALUE || endUs >= 0L)
        clippingBuilder.b = endUs
        val clipping = eu2(clippingBuilder).a()

        val localConfiguration = if (uri != null) {
            iu2(uri, null, null, streamKeys, emptyTracks, -9223372036854775807L)
        } else {
            null
        }
        val mediaItem = lu2("", fu2(clipping), localConfiguration, hu2(liveBuilder), qu2.C, requestMetadata)

        val editedBuilder = ka1()
        editedBuilder.a = mediaItem
        val itemConfiguration = mediaItem.b
        // When the item has no b configuration, the constant also passed as the last iu2 argument
        // is stored instead.
        editedBuilder.d = if (itemConfiguration == null) -9223372036854775807L else zb5.J(itemConfiguration.e)
        editedBuilder.e = -2147483647
        editedBuilder.f = ta1.c
        editedBuilder.g = v43.z0
        editedBuilder.h = a54.a0
        editedBuilder.b = true
        val effects = listOf<sa1>(overlay, outputParams)
        // Replaces the ta1.c value stored a few steps earlier; overlay comes before outputParams
        // in the list, so that is the order the effects are handed over.
        editedBuilder.f = ta1(gc1.W, effects)
        val editedItem = la1(editedBuilder)

        val transformerBuilder = m55(context)
        val baseFactory = su0(context)
        transformerBuilder.j = su0(baseFactory)
        val type = i53.l("video/avc")
        jt1.l(i53.k(type), "Not a video MIME type: %s", type)
        transformerBuilder.b = type
        val request = transformerBuilder.c
        val requestBuilder: tk
        // Without an existing c request, a fresh tk is started with b set to -1; otherwise the
        // builder comes from the existing request's a(). In both cases the video/avc type is
        // applied before c is rebuilt.
        if (request == null) {
            requestBuilder = tk(5.toByte())
            requestBuilder.b = -1
        } else {
            requestBuilder = request.a()
        }
        val videoMime = transformerBuilder.b
        if (videoMime != null) {
            requestBuilder.v(videoMime)
        }
        transformerBuilder.c = requestBuilder.b()
        val sampleVideoMime = transformerBuilder.c.b
        val muxerFactory = transformerBuilder.k
        // The muxer has to support every requested sample type
        if (sampleVideoMime != null) {
            val trackType = i53.g(sampleVideoMime)
            jt1.x((muxerFactory.X as k42).a(trackType).contains(sampleVideoMime), "Unsupported sample MIME type %s", sampleVideoMime)
        }
        val sampleAudioMime = transformerBuilder.c.c
        if (sampleAudioMime != null) {
            val trackType = i53.g(sampleAudioMime)
            jt1.x((muxerFactory.X as k42).a(trackType).contains(sampleAudioMime), "Unsupported sample MIME type %s", sampleAudioMime)
        }
        val listeners = transformerBuilder.g
        val transformerObj = n55(
            transformerBuilder.a,
            transformerBuilder.c,
            transformerBuilder.d,
            transformerBuilder.e,
            transformerBuilder.f,
            listeners,
            transformerBuilder.h,
            transformerBuilder.i,
            transformerBuilder.j,
            transformerBuilder.k,
            transformerBuilder.l,
            transformerBuilder.m
        )

        val completion = ExportCompletion()
        val holder = ExportListener(completion)

        transformerObj.f()
        listeners.a(holder)

        var exportJob: Job? = null
        try {
            transformerObj.e(editedItem, outputFile.absolutePath)
            // The launched job runs alongside the wait in scope, with the transformer and
            // mediaSource. It is cancelled right after the wait, whether or not completion
            // arrived.
            exportJob = scope.launch(block = LaunchedTask(transformerObj, mediaSource, null, 21.toByte()))
            val result = DragResult()
            // Waits at most 300000 ms, which is five minutes. On timeout, withTimeoutOrNull
            // returns null instead of throwing, and result is forced to false.
            val waited = withTimeoutOrNull(300000L, TimedTask(result, completion, null, 6.toByte()))
            exportJob?.cancel(null)
            if (waited == null) {
                result.value = false
            }
            // A signalled success still counts as failure if the file is missing or zero bytes
            // long. In every false case the partial output is deleted.
            return if (result.value && outputFile.exists() && outputFile.length() > 0L) {
                true
            } else {
                outputFile.delete()
                false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception is logged under the MediaExport tag, and false is returned after
            // outputFile is deleted.
            Log.e("MediaExport", "Transformer exception", e)
            outputFile.delete()
            return false
        } finally {
            // Runs on every path. Cancelling exportJob again does nothing if it was already
            // cancelled after the wait, and it covers exits that threw before that point.
            exportJob?.cancel(null)
            transformerObj.b()
        }
    }
}
