package unnamed

import android.media.ImageReader
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Saves each JPEG still of the controller's image reader as IMG_<time>.jpg in the app's external
 * cache (or its cache), where the controller looks for the latest photo, and publishes it as the
 * latest photo file.
 */
class ImageAvailableHandler(private val controller: Camera2Controller) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        val image = try {
            reader.acquireLatestImage()
        } catch (e: IllegalStateException) {
            Log.w("Camera2Helper", "no image to acquire", e)
            null
        } ?: return
        try {
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            val dir = controller.context.externalCacheDir ?: controller.context.cacheDir
            val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
            val file = File(dir, name)
            file.writeBytes(bytes)
            controller._latestPhotoFile.value = file
        } catch (e: Exception) {
            Log.e("Camera2Helper", "saving photo failed", e)
        } finally {
            image.close()
        }
    }
}
