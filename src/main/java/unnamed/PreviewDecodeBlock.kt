package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.CoroutineScope
import java.io.FileInputStream

/**
 * The gallery preview decode (PreviewCoroutine's block 2, as StateLoadJob runs it on the IO
 * dispatcher): leases the media file of [fileName] from [loader], decodes it sampled to at most
 * 2048 pixels on its longer side when [large] is set and 512 otherwise, and turns it upright by
 * its EXIF orientation. The lease is given back even when decoding fails.
 */
class PreviewDecodeBlock(
    private val loader: AssetCacheLoader,
    private val fileName: String,
    private val large: Boolean,
) : suspend (CoroutineScope) -> Bitmap {
    override suspend fun invoke(scope: CoroutineScope): Bitmap =
        loader.openMedia(fileName).use { holder ->
            val file = holder.getStream()
            val bmp = CompatUtils.decodeSampledBitmap(file, if (large) 2048 else 512)
                ?: throw IllegalStateException("Image decode failed: $fileName")
            // An orientation that can't be read counts as 0: the bitmap stays as decoded.
            val deg = runCatching { FileInputStream(file).use { ExifReader(it).getRotationDegrees() } }.getOrDefault(0)
            if (deg == 0) return@use bmp
            val out = try {
                val m = Matrix()
                m.postRotate(deg.toFloat())
                Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, m, true)
            } catch (e: Exception) {
                bmp.recycle()
                throw e
            }
            // createBitmap may give back the source itself; only a distinct source is recycled.
            if (out !== bmp) bmp.recycle()
            out
        }
}
