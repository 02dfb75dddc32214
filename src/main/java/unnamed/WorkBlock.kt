package unnamed

import android.graphics.Bitmap
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The block the camera's media preview runs on the IO dispatcher for a new latest file
 * (SuspendLambdaTask kind 11 passes it to withContext as `WorkBlock(file, preview, job, null, 3)`):
 * it decodes the file's thumbnail (VideoPreview.createThumbnail for a video, decodeOrientedBitmap
 * for a photo) and, back on the main thread, makes it the preview's thumbnail (shown through the
 * preview's thumbnail callback) while the decode [job] is still the preview's current one and the
 * preview still shows [file]. A thumbnail nobody takes is recycled.
 */
class WorkBlock(
    private val file: File,
    private val preview: VideoPreview,
    private val job: Job?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { decode() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun decode() {
        // A video (mp4, as the preview plays it) gives a frame; any other file is a photo.
        val thumbnail: Bitmap = (if (file.extension.equals("mp4", ignoreCase = true)) {
            VideoPreview.createThumbnail(file)
        } else {
            VideoPreview.decodeOrientedBitmap(file, 160)
        }) ?: return
        var taken = false
        try {
            withContext(Dispatchers.Main.immediate) {
                if (isCurrent()) {
                    val old = preview.thumbnail
                    preview.thumbnail = thumbnail
                    taken = true
                    preview.onClose.invoke(thumbnail)
                    if (old != null && old !== thumbnail) old.recycle()
                }
            }
        } finally {
            if (!taken) thumbnail.recycle()
        }
    }

    private fun isCurrent(): Boolean =
        (job == null || job.isActive) && !preview.closed && preview.sourceFile == file
}
