package unnamed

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
class IoTask(
    private val controller: Camera2Controller,
    private val bytes: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { save() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun save() {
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
