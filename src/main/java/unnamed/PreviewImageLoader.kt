package unnamed

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * LambdaCoroutine kind 1 of the camera controls: the latest photo is decoded off the main thread
 * (upright, its longer side at most the screen's) and shown in the preview dialog in place of the
 * spinner. A photo that cannot be decoded closes the dialog. Nothing is shown once the dialog is no
 * longer the preview's current one.
 */
class PreviewImageLoader(
    private val preview: VideoPreview,
    private val file: File,
    private val dialog: Dialog,
    private val progressBar: ProgressBar,
    private val imageView: ImageView,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val metrics = imageView.resources.displayMetrics
        val target = maxOf(metrics.widthPixels, metrics.heightPixels, 1)
        val bitmap = withContext(Dispatchers.IO) { VideoPreview.decodeOrientedBitmap(file, target) }
        if (preview.closed || preview.dialog !== dialog) {
            bitmap?.recycle()
            return
        }
        progressBar.visibility = View.GONE
        if (bitmap == null) {
            dialog.dismiss()
            return
        }
        preview.frameBitmap?.recycle()
        preview.frameBitmap = bitmap
        imageView.setImageBitmap(bitmap)
    }
}
