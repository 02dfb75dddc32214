package unnamed

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The IO half of saving a still (SuspendLambdaTask kind 8 passes it to withContext as
 * `IoTask(controller, jpegBytes, null, 8)`): writes the JPEG as IMG_<time>.jpg in the app's
 * external cache (or its cache), where the controller looks for the latest photo, and publishes
 * it as the controller's latest photo file. A failed write is logged.
 */
class IoTask private constructor(
    private val controller: Camera2Controller?,
    private val bytes: ByteArray?,
    private val context: Context?,
    private val recording: File?,
    private val publish: Boolean,
    @Suppress("unused") val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    constructor(controller: Camera2Controller, bytes: ByteArray, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(controller, bytes, null, null, false, kind)

    /**
     * Kind 12 (SuspendLambdaTask, after a recording stopped with a non-empty file): the recording's
     * follow-up on the IO dispatcher; with [publish] the file goes into the phone's video
     * collection (publishRecording), otherwise it stays where it is.
     */
    constructor(context: Context, recording: File, publish: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(null, null, context, recording, publish, 12.toByte())

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            if (recording != null) {
                if (publish) publishRecording(context!!, recording)
            } else {
                save()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun save() {
        val controller = controller!!
        val bytes = bytes!!
        try {
            val dir = controller.context.externalCacheDir ?: controller.context.cacheDir
            val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
            val file = File(dir, name)
            file.writeBytes(bytes)
            controller._latestPhotoFile.value = file
        } catch (e: Exception) {
            android.util.Log.e("Camera2Helper", "saving photo failed", e)
        }
    }
}
